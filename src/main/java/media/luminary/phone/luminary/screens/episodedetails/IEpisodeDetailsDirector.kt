/*
 * Exposes LiveData streams of display, dynamic, progress and view-event data, and takes input
 * events through handleEvents, so observed output and sent input stay separate.
 */
package media.luminary.phone.luminary.screens.episodedetails

import androidx.lifecycle.LiveData

interface IEpisodeDetailsDirector {

    fun observeDisplayData(): LiveData<EpisodeDisplayData>

    fun observeDynamicData(): LiveData<EpisodeDynamicData>

    fun observeProgressData(): LiveData<ProgressData>

    fun observeViewEvents(): LiveData<EpisodeDetailsViewEvents>

    fun handleEvents(event: EpisodeDetailsDirectorEvents)

}
