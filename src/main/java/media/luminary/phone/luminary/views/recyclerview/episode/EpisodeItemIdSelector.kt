/*
 * Gives each list entry a Long id by converting its itemId.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

internal object EpisodeItemIdSelector : (EpisodeItemViewType) -> Long {
    override fun invoke(it: EpisodeItemViewType): Long {
        return it.itemId.toLong()
    }
}
