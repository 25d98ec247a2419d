/*
 * A suspending episode render plus two click streams that each emit the clicked episode.
 */
package media.luminary.episodedialog

import io.reactivex.Observable
import media.luminary.MediaItem

interface EpisodeDialogScreen {

  suspend fun renderEpisode(mediaItem: MediaItem)

  fun bookmarkClicks(): Observable<MediaItem>

  fun markAsPlayedClicks(): Observable<MediaItem>
}
