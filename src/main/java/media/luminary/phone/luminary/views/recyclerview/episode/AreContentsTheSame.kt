/*
 * Decides whether two list entries of the same kind show the same content, comparing episode data
 * for episode rows and titles for header rows.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

internal object AreContentsTheSame : (EpisodeItemViewType, EpisodeItemViewType) -> Boolean {
    override fun invoke(old: EpisodeItemViewType, type: EpisodeItemViewType) = when {
        // Entries of different kinds, or kinds not matched here, fall to the final branch and
        // count as changed.
        old is EpisodeItemViewType.Episode && type is EpisodeItemViewType.Episode ->
            old.episodeData == type.episodeData
        old is EpisodeItemViewType.WidgetEpisode && type is EpisodeItemViewType.WidgetEpisode ->
            old.episodeData == type.episodeData
        old is EpisodeItemViewType.SectionHeader && type is EpisodeItemViewType.SectionHeader ->
            old.title == type.title
        old is EpisodeItemViewType.Header && type is EpisodeItemViewType.Header ->
            old.title == type.title
        else -> false
    }
}
