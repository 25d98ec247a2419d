/*
 * Matches items of type HomeItem.Episode; the list and position arguments are ignored.
 */
package media.luminary.phone.luminary.screens.home

object IsEpisodeHomeItem : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
            (item is media.luminary.home.HomeItem.Episode)
}
