/*
 * Declares one render call for each of the display, dynamic and progress data types the director
 * streams.
 */
package media.luminary.phone.luminary.screens.episodedetails

interface IEpisodeDetailsView {

    fun renderDynamicData(dynamicData: EpisodeDynamicData)

    fun renderDisplayData(displayData: EpisodeDisplayData)

    fun renderProgressData(progressData: ProgressData)

}
