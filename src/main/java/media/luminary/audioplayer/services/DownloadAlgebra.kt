/*
 * Builds a DownloadAlgebra from an Application and a shared BehaviorSubject of download lists.
 * Adds and removes are sent as requests to an ExoPlayer DownloadService, while single-state reads
 * query the download manager's index directly. The per-item stream emits an index snapshot first,
 * then whatever the subject emits, keeping only the entry matching the requested id.
 */
package media.luminary.audioplayer.services

import android.app.Application
import arrow.fx.IO
import arrow.fx.IODispatchers
import arrow.fx.extensions.fx
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.filterMap
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.audioplayer.toUriOrEmpty
import media.luminary.datastore.downloads.getAllMyDownloads
import media.luminary.datastore.downloads.toMyDownload
import media.luminary.services.MyDownload

interface DownloadAlgebra {
  suspend fun addDownload(info: MediaId)
  suspend fun removeDownload(info: MediaId)
  fun downloadStates(id: MediaId): Observable<MyDownload>
  @Throws(IOException::class)
  fun downloadState(id: MediaId): MyDownload
  fun offlineItems(): Observable<List<MediaItem>>

  companion object {
    operator fun invoke(
      app: Application,
      subject: BehaviorSubject<List<MyDownload>>
    ): DownloadAlgebra =
      object : DownloadAlgebra {
        override suspend

        fun addDownload(info: MediaId): Unit =
          IO.fx {
            // Moves the media-store lookup and the service call off the caller's thread.
            continueOn(IODispatchers.CommonPool)
            val item = !effect { app.mediaStore.mediaItemWithId(info) }
            !effect {
              // The trailing false asks ExoPlayer not to start the service in the foreground.
              DownloadService.sendAddDownload(
                app,
                DownloadServiceOld::class.java,
                DownloadRequest.Builder(item.uuid, item.mediaUrl.toUriOrEmpty()).build(),
                false
              )
            }
          }.suspended()

        // When the index has no entry for id.id, reports NotRequested stamped with the current
        // time.
        @Throws(IOException::class)
        override fun downloadState(id: MediaId): MyDownload =
          app.downloadManager.downloadIndex.getDownload(id.id)?.toMyDownload()
            ?: MyDownload.NotRequested(id, System.currentTimeMillis())

        override suspend

        // Addresses the download by info.id directly, with no media-store lookup.
        fun removeDownload(info: MediaId): Unit =
          DownloadService.sendRemoveDownload(
            app,
            DownloadServiceOld::class.java,
            info.id,
            false
          )

        override fun offlineItems(): Observable<List<MediaItem>> = app.mediaStore.offlineItems()

        override fun downloadStates(id: MediaId): Observable<MyDownload> =
          Observable
            .fromCallable {
              // Runs on the io scheduler via subscribeOn; subject updates follow only after this
              // snapshot completes.
              app.downloadManager.downloadIndex.getAllMyDownloads()
            }
            .concatWith(subject)
            .distinctUntilChanged()
            .filterMap { downloads -> downloads.find { it.id == id } }
            .subscribeOn(Schedulers.io())
      }
  }
}
