/*
 * Contract for the My Podcasts director: LiveData streams for display state, initial load, library
 * size and episodes, plus one entry point for actions.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import androidx.lifecycle.LiveData
import media.luminary.client.model.Episode

interface IMyPodcastsDirector {
    fun observeDisplayData(): LiveData<MyPodcastsDisplayData>

    fun observeInitialShowsLoaded(): LiveData<Unit>

    fun observeLibrarySize(): LiveData<Int>

    fun observeEpisodeList(): LiveData<List<Episode>>

    fun handleAction(action: MyPodcastsDirectorActions)
}
