/*
 * Nine parameterless singleton events under one sealed type, so a `when` over
 * EpisodeDetailsDirectorEvents can be exhaustive without an else branch; none carries data, so
 * episode or show details must come from elsewhere.
 */
package media.luminary.phone.luminary.screens.episodedetails

sealed class EpisodeDetailsDirectorEvents {
    object CastToDevice : EpisodeDetailsDirectorEvents()
    object MarkAsPlayed : EpisodeDetailsDirectorEvents()
    object MarkAsNotPlayed : EpisodeDetailsDirectorEvents()
    object NavigateBack : EpisodeDetailsDirectorEvents()
    object PremiumDetailsClicked:  EpisodeDetailsDirectorEvents()
    object ShareEpisode: EpisodeDetailsDirectorEvents()
    object GoToShow: EpisodeDetailsDirectorEvents()
    object PlayEpisode: EpisodeDetailsDirectorEvents()
    object BookmarkEpisode: EpisodeDetailsDirectorEvents()

}
