/*
 * Narrows IEpisodeListDataProvider for the continue-listening list. A default method fixes the
 * layout type, while paging, the data stream and the playback context stay abstract for
 * implementers to supply.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import io.reactivex.Observable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider

interface IContinueListeningDirector : IEpisodeListDataProvider {

    /**
     * Fixes the layout to CONTINUE_LISTENING_EPISODE.
     */
    override fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType {
        return EpisodeListDirector.EpisodeLayoutType.CONTINUE_LISTENING_EPISODE
    }

    /**
     * These three are redeclared without bodies, so each implementing class must provide them.
     */
    override fun fetchMoreEpisodes(page: Int)

    override fun observeEpisodeListData(): Observable<EpisodeListData>

    override fun playbackContext(): PlaybackContext
}
