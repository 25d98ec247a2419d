/*
 * Matches every HomeItem, so episodes and podcasts also pass this check.
 */
package media.luminary.phone.luminary.screens.home

object IsHomeItem : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
            (item is media.luminary.home.HomeItem)
}
