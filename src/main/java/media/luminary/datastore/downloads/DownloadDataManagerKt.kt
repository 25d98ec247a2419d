/*
 * Reads ExoPlayer's DownloadIndex and converts each download into the app's MyDownload states.
 * getAllMyDownloads asks for five states, leaving out failed and removing, collects the cursor
 * into a list and closes the cursor via use. toMyDownload groups the four in-progress states as
 * Ongoing with percent progress.
 */
package media.luminary.datastore.downloads

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex

import media.luminary.MediaId
import media.luminary.services.MyDownload

import kotlin.io.use

fun DownloadIndex.getAllMyDownloads(): List<MyDownload>{
  getDownloads(
    Download.STATE_COMPLETED,
    Download.STATE_DOWNLOADING,
    Download.STATE_QUEUED,
    Download.STATE_RESTARTING,
    Download.STATE_STOPPED
  )
    .use { downloadCursor ->
      val downloads = mutableListOf<MyDownload>()

      // The cursor may already sit on its first row; otherwise moveToFirst positions it, and an
      // empty result returns false, giving an empty list.
      if (downloadCursor.isFirst || downloadCursor.moveToFirst()){
        do {
          val download = downloadCursor.download
          downloads.add(download.toMyDownload())
        } while (downloadCursor.moveToNext())
      }

      return downloads
    }
}

fun Download.toMyDownload() = when(state){
  Download.STATE_QUEUED, Download.STATE_STOPPED, Download.STATE_DOWNLOADING, Download.STATE_RESTARTING ->
    MyDownload.Ongoing(
      MediaId(request.id),
      updatedDate = startTimeMs,
      progress = percentDownloaded)

  Download.STATE_FAILED ->
    MyDownload.Failed(
      MediaId(request.id),
      updatedDate = startTimeMs)

  Download.STATE_COMPLETED ->
    MyDownload.Complete(
      MediaId(request.id),
      updatedDate = startTimeMs,
      mediaUri = request.uri.toString())

  Download.STATE_REMOVING ->
    MyDownload.Removed(
      MediaId(request.id),
      updatedDate = startTimeMs
    )

  else -> {
    MyDownload.Removed(
      MediaId(request.id),
      updatedDate = startTimeMs
    )
  }
}
