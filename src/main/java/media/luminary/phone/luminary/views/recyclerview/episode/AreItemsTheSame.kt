/*
 * Treats two list entries as the same item exactly when their itemId values are equal.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

internal object AreItemsTheSame : (EpisodeItemViewType, EpisodeItemViewType) -> Boolean {
    override fun invoke(old: EpisodeItemViewType, type: EpisodeItemViewType): Boolean {
        return old.itemId == type.itemId
    }
}
