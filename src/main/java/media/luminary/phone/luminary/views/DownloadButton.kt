/*
 * A download control for one episode: a ConstraintLayout that shows the episode's download state
 * as an icon and a progress bar, and turns taps into stop, delete or download actions.
 * setMediaItemInfo stores the MediaId, pushes it into the backing subject and starts a repository
 * subscription whose MyDownload values are reduced to ButtonState and drawn by setButtonState.
 * Once attached, each tap fetches the current MyDownload on the io scheduler and hands it to
 * onDownloadStateChanged, which a feature flag routes to one of two Completable builders that show
 * dialogs or queue the download. Starting a download from the cellular dialog also merges in a
 * backing-driven state stream that redraws through refreshProgress. setMediaItemInfo must run
 * before the first tap, because the click path requires a non-null downloadInfo.
 */
package media.luminary.phone.luminary.views

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import media.luminary.ConnectivityData
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.effectMap
import media.luminary.audioplayer.services.downloadAlgebra
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamEpisodeDelete
import media.luminary.client.analytics.setParamEpisodeDownload
import media.luminary.client.analytics.setParamPopupInfo
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.utils.PositiveButton
import media.luminary.phone.luminary.utils.SnackBarBuilder
import media.luminary.phone.luminary.utils.customize
import media.luminary.phone.luminary.utils.showConfirmDialog
import media.luminary.services.MyDownload
import timber.log.Timber

/**
 * Open so a subclass can inflate a different layout through layoutResource; the inflated views are
 * added directly to this layout.
 */
open class DownloadButton(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Episode id read by every click and dialog path; it stays null until a setMediaItemInfo
     * overload runs, and the requireNotNull calls throw if a tap arrives before that.
     */
    internal var downloadInfo: MediaId? = null
    /**
     * Holds the single live repository state subscription; it is replaced for each new id and
     * disposed on detach or by clearSubscriptions.
     */
    private var stateDisposable: Disposable? = null

    /**
     * Passed to media.luminary.isPlayable to decide whether a tap runs the upsell callback instead
     * of downloading.
     */
    private var isPremium = false

    /**
     * Starts as None, so the switchMap in updateProgressWithNewDownload emits nothing until an id
     * is set; as a BehaviorSubject it hands the latest id to a late subscriber.
     */
    private val backing: Subject<Option<MediaId>> =
        BehaviorSubject.createDefault<Option<MediaId>>(None)

    /**
     * Resolved once during construction; app is a getter over context, so it is usable here even
     * though it is declared below.
     */
    internal val downloadsDataRepository: DownloadsDataRepository =
        (app as App).downloadsDataRepository.get()

    /**
     * No-op until a setMediaItemInfo overload supplies the caller's upsell callback.
     */
    private var toPremiumUpsellDialog: () -> Unit = {}

    init {
        // layoutResource is called while the superclass is still constructing, so an override must
        // return a constant and not read subclass fields.
        View.inflate(context, layoutResource(), this)
    }

    private val app get() = context.applicationContext as Application

    /**
     * Order matters: the subject is updated first so any progress stream switches to the new id,
     * and then the field and the state subscription follow; a null value emits None and
     * observeDownloadState does nothing.
     */
    private fun setDownloadInfo(value: MediaId?) {
        backing.onNext(value.toOption())
        downloadInfo = value
        observeDownloadState(value)
    }

    /**
     * Collapses the five MyDownload cases into the three looks the button can take.
     */
    sealed class ButtonState {
        object Downloaded : ButtonState()
        data class Downloading(val progress: Int) : ButtonState()
        object Download : ButtonState()
    }

    private fun observeDownloadState(downloadInfo: MediaId?) {
        if (downloadInfo != null) {
            // Disposing first keeps only one stream writing to the views, so a view rebound to
            // another episode does not show the previous episode's progress.
            stateDisposable?.dispose()
            stateDisposable =
                downloadsDataRepository.observeEpisodeDownloadState(downloadInfo.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Ongoing becomes Downloading with its progress converted by toInt,
                        // Complete becomes Downloaded, and Failed, Removed and NotRequested all
                        // fall back to Download.
                        when (it) {
                            is MyDownload.Ongoing -> {
                                ButtonState.Downloading(it.progress.toInt())
                            }
                            is MyDownload.Complete -> {
                                ButtonState.Downloaded
                            }
                            is MyDownload.Failed,
                            is MyDownload.Removed,
                            is MyDownload.NotRequested -> {
                                ButtonState.Download
                            }
                        }.run {
                            setButtonState(this)
                        }
                    }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor, where the repository streams and clicks cannot run.
        if (!isInEditMode) {
            // Resubscribes because onDetachedFromWindow disposed the state stream; with no id set
            // yet this is a no-op.
            observeDownloadState(downloadInfo)

            // Each tap is moved to the io scheduler so the blocking state lookup stays off the
            // main thread, and flatMapCompletable lets taps overlap. AutoDispose ends the stream
            // on detach. An error reaches the logging handler and ends the stream, so taps stop
            // working until the next attach.
            clicks()
                .observeOn(Schedulers.io())
                .map {
                    // Throws when the button is tapped before setMediaItemInfo; the exception goes
                    // to the error handler below.
                    downloadsDataRepository.getDownloadState(requireNotNull(downloadInfo).id)
                }
                .flatMapCompletable { myDownload ->
                    onDownloadStateChanged(myDownload)
                }
                .`as`(
                    AutoDispose.autoDisposable<Any>(
                        ViewScopeProvider.from(
                            this
                        )
                    )
                )
                .subscribe(
                    {},
                    { e ->
                        Timber.e(e, "error while downloading item Download Button")
                    }
                )
        }
    }

    override fun onDetachedFromWindow() {
        // Only the manual state subscription needs disposing here; the AutoDispose streams end on
        // their own when the view detaches.
        stateDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Override to supply another layout; it must contain downloadButtonImageView and
     * downloadButtonProgress, which every redraw looks up by id.
     */
    open fun layoutResource() = R.layout.view_download_button

    /**
     * Draws the icon from the MediaItem's own isDownloaded flag at once, so the row looks right
     * before the repository stream's first emission replaces it through setButtonState.
     */
    fun setMediaItemInfo(
        mediaItem: MediaItem,
        showPremiumUpsellDialogCb: () -> Unit
    ) {
        setDownloadInfo(mediaItem.mediaId)
        isPremium = mediaItem.isPremium
        toPremiumUpsellDialog = showPremiumUpsellDialogCb
        findViewById<ImageView>(R.id.downloadButtonImageView).isSelected = mediaItem.isDownloaded
        findViewById<ImageView>(R.id.downloadButtonImageView).setImageResource(
            if (mediaItem.isDownloaded) {
                R.drawable.ic_download_on
            } else {
                R.drawable.ic_download
            }
        )
    }

    /**
     * Same as the MediaItem overload for callers that hold only the raw uuid and flags; the uuid
     * is wrapped in a new MediaId.
     */
    fun setMediaItemInfo(
        episodeUuid: String,
        isPremium: Boolean,
        isDownloaded: Boolean,
        showPremiumUpsellDialogCb: () -> Unit
    ) {
        setDownloadInfo(MediaId(episodeUuid))
        this.isPremium = isPremium
        toPremiumUpsellDialog = showPremiumUpsellDialogCb
        findViewById<ImageView>(R.id.downloadButtonImageView).isSelected = isDownloaded
        findViewById<ImageView>(R.id.downloadButtonImageView).setImageResource(
            if (isDownloaded) {
                R.drawable.ic_download_on
            } else {
                R.drawable.ic_download
            }
        )
    }

    /**
     * The repository Completable is subscribed fire-and-forget, and the analytics event is logged
     * straight afterwards without waiting, so it is recorded even if the download later fails.
     */
    private suspend fun addDownload() {
        downloadsDataRepository.addDownload(requireNotNull(downloadInfo?.id))
            .subscribe({

            }, { e ->
                Timber.e(e, "error while downloading item Download Button: addDownload")
            })

        val analyticsEventLogger = AnalyticsEventLogger()
        analyticsEventLogger.setParamEpisodeDownload(downloadInfo?.id ?: "", false)
        analyticsEventLogger.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_episode_download
        )
    }

    /**
     * Unlike addDownload, analytics runs only after addDownload completes; a failure skips it and
     * propagates to the click stream's error handler.
     */
    private fun addDownloadRx(): Completable {
        return downloadsDataRepository.addDownload(requireNotNull(downloadInfo?.id))
            .andThen(recordAnalytics())
    }

    private fun recordAnalytics(): Completable {
        // fromAction defers creating the logger until subscription, so nothing is logged when the
        // download Completable fails.
        return Completable.fromAction {
            val analyticsEventLogger = AnalyticsEventLogger()
            analyticsEventLogger.setParamEpisodeDownload(downloadInfo?.id ?: "", false)
            analyticsEventLogger.log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_episode_download
            )
        }
    }

    /**
     * Explanation: Download
     * Handles a download request: depending on the current download state the episode is
     * stopped, deleted or added to the download queue.
     */
    private suspend fun downloadEpisode() {
        // The flag chooses whether the premium check comes before or after the download state is
        // consulted.
        if (HelperRollout.isEnabled(FeatureFlags.DOWNLOAD_BUTTON_FIX)) {
            downloadEpisodeFix()
        } else {
            downloadEpisodeOld()
        }
    }

    private suspend fun downloadEpisodeOld() {
        // The premium check comes first here, so a non-playable episode opens the upsell even when
        // it is already downloading or downloaded, and stop or delete can't be reached.
        if (!media.luminary.isPlayable(isPremium)) {
            toPremiumUpsellDialog()
        } else {
            app
                .downloadAlgebra
                .run {
                    when (val download = downloadState(requireNotNull(downloadInfo) { "DownloadInfo was NULL" })) {
                        is MyDownload.Ongoing -> {
                            // The dialog Completables subscribe on the main thread themselves, so
                            // a bare subscribe is enough to show them.
                            askStopDownload().subscribe()
                        }
                        is MyDownload.Complete -> {
                            askDeleteDownload().subscribe()
                        }
                        is MyDownload.Failed,
                        is MyDownload.Removed,
                        is MyDownload.NotRequested -> {
                            // Prompts only when cellular downloads are off and the current
                            // connection includes a cellular transport; on Wi-Fi, or with the
                            // preference on, the download starts directly.
                            if (!Preferences.downloadCellular &&
                                ConnectivityData.status.transportTypes
                                    .contains(ConnectivityData.TransportType.CELLULAR)
                            ) {
                                askDownloadCellular().subscribe()
                            } else {
                                addDownload()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The state is checked first, so stop and delete stay reachable for every episode, and the
     * upsell appears only when a new download would start.
     */
    private suspend fun downloadEpisodeFix() {
        app
            .downloadAlgebra
            .run {
                when (val download = downloadState(requireNotNull(downloadInfo) { "DownloadInfo was NULL" })) {
                    is MyDownload.Ongoing -> {
                        askStopDownload().subscribe()
                    }
                    is MyDownload.Complete -> {
                        askDeleteDownload().subscribe()
                    }
                    is MyDownload.Failed,
                    is MyDownload.Removed,
                    is MyDownload.NotRequested -> {
                        if (!media.luminary.isPlayable(isPremium)) {
                            toPremiumUpsellDialog()
                        } else if (!Preferences.downloadCellular &&
                            ConnectivityData.status.transportTypes
                                .contains(ConnectivityData.TransportType.CELLULAR)
                        ) {
                            askDownloadCellular().subscribe()
                        } else {
                            addDownload()
                        }
                    }
                }
            }
    }

    private fun onDownloadStateChanged(myDownload: MyDownload): Completable {
        // Same flag as downloadEpisode, applied to the Completable path used by the click stream.
        return if (HelperRollout.isEnabled(FeatureFlags.DOWNLOAD_BUTTON_FIX)) {
            onDownloadStateChangedFix(myDownload)
        } else {
            onDownloadStateChangedOld(myDownload)
        }
    }

    /**
     * Example: a Complete download with isPlayable false goes to askDeleteDownload here but to the
     * upsell in onDownloadStateChangedOld.
     */
    private fun onDownloadStateChangedFix(myDownload: MyDownload): Completable {
        return when (myDownload) {
            is MyDownload.Ongoing -> {
                askStopDownload()
            }
            is MyDownload.Complete -> {
                askDeleteDownload()
            }
            is MyDownload.Failed,
            is MyDownload.Removed,
            is MyDownload.NotRequested -> {
                if (!media.luminary.isPlayable(isPremium)) {
                    // Wrapped so the callback runs at subscription; with no subscribeOn it runs on
                    // the io thread that delivered the tap, unlike the ask Completables, which
                    // move to the main thread.
                    Completable.fromAction { toPremiumUpsellDialog() }
                } else if (!Preferences.downloadCellular &&
                    ConnectivityData.status.transportTypes
                        .contains(ConnectivityData.TransportType.CELLULAR)
                ) {
                    askDownloadCellular()
                } else {
                    addDownloadRx()
                }
            }
        }
    }

    private fun onDownloadStateChangedOld(myDownload: MyDownload): Completable {
        // The upsell check applies before any state, matching downloadEpisodeOld.
        return if (!media.luminary.isPlayable(isPremium)) {
            Completable.fromAction { toPremiumUpsellDialog() }
        } else {
            when (myDownload) {
                is MyDownload.Ongoing -> {
                    askStopDownload()
                }
                is MyDownload.Complete -> {
                    askDeleteDownload()
                }
                is MyDownload.Failed,
                is MyDownload.Removed,
                is MyDownload.NotRequested -> {
                    if (!Preferences.downloadCellular &&
                        ConnectivityData.status.transportTypes
                            .contains(ConnectivityData.TransportType.CELLULAR)
                    ) {
                        askDownloadCellular()
                    } else {
                        addDownloadRx()
                    }
                }
            }
        }
    }

    /**
     * Explanation: Cellular Data
     * When connected through mobile data with cellular downloads disabled, an alert dialog
     * asks whether to enable them. The episode is queued for download with either answer.
     */
    private fun askDownloadCellular() =
        Completable.fromAction {
            // Runs on the main thread because of the subscribeOn below; the Completable completes
            // as soon as the dialog is shown, not when it is answered.
            MaterialDialog(context).show {
                title(R.string.enable_download_over_cellular_title)
                message(R.string.enable_download_over_cellular)
                negativeButton(R.string.no) {
                    // Declining still downloads, but the preference stays off, so the next
                    // download over cellular prompts again.
                    updateProgressWithNewDownload(
                        Observable.just(Unit).effectMap { addDownload() }
                    )
                }
                positiveButton(R.string.yes) {
                    // Saving the preference makes later cellular downloads skip this dialog,
                    // because the callers check it before prompting.
                    Preferences.downloadCellular = true
                    updateProgressWithNewDownload(
                        Observable.just(Unit).effectMap { addDownload() }
                    )
                }
                customize()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Merges the one-shot download trigger with a stream that follows the current id through
     * backing: switchMap drops the old id's downloadStates when a new id arrives, and None yields
     * nothing. Results are drawn through refreshProgress on the main thread. This runs alongside
     * the stateDisposable stream, and both write to the same views until detach.
     */
    internal fun updateProgressWithNewDownload(
        downloadObservable: Observable<Unit>
    ) {
        downloadObservable.mergeWith(
            backing.switchMap {
                when (it) {
                    None -> {
                        Observable.empty<MyDownload>()
                    }
                    is Some -> {
                        app.downloadAlgebra
                            .downloadStates(it.t)
                    }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .effectMap { download ->
                    refreshProgress(download)
                }
        )
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
            .subscribe()
    }

    /**
     * Explanation: Cancel Download
     * After start downloading the item, this method handles whenther to cancel the episode
     * download or not.
     */
    private fun askStopDownload() =
        Completable.fromAction {
            // The popup is logged when the dialog opens, whatever the answer.
            AnalyticsEventLogger().run {
                setParamPopupInfo(
                    AnalyticsInfo.popupInfo(
                        DownloadButton::class.java.simpleName,
                        "Cancel Download Alert"
                    )
                )
                logPopup()
            }

            MaterialDialog(context).show {
                title(R.string.cancel)
                message(R.string.cancel_episode_confirmation)
                // Declining leaves the download running.
                negativeButton(R.string.no) {}
                positiveButton(R.string.yes) {
                    // downloadInfo is read when Yes is tapped, not when the dialog opened.
                    downloadsDataRepository.removeDownload(downloadInfo!!.id).subscribe()
                    val analyticsEventLogger = AnalyticsEventLogger()
                    analyticsEventLogger.setParamEpisodeDelete(false, downloadInfo?.id)
                    analyticsEventLogger.log(
                        AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                        R.string.analytics_episode_delete
                    )
                }
                customize()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Explanation: Delete Media Item
     * After download the item, this method handles whenther to remove the item or not.
     * If the item is deleted a SnackBar with an "Undo" option will appear
     * to give the opportunity to undo.
     */
    private fun askDeleteDownload() =
        Completable.fromAction {
            // With the confirmation flag on, deleteDownload runs only from the dialog's positive
            // button; otherwise it runs immediately.
            if (HelperRollout.isEnabled(FeatureFlags.DOWNLOAD_BUTTON_CONFIRMATION)) {
                context.showConfirmDialog(
                    body = R.string.download_remove_title,
                    positiveButton = PositiveButton(clickCb = this::deleteDownload)
                )
            } else {
                deleteDownload()
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Removal is deferred until the snackbar is dismissed, which leaves time to undo. The id is
     * captured now, so a later change to downloadInfo does not change which episode is removed. If
     * create returns null, nothing is shown and nothing is removed.
     */
    private fun deleteDownload() {
        val deletedId = downloadInfo?.id
        SnackBarBuilder(this, context.getString(R.string.download_deleted), 0)
            .create()
            ?.apply {
                setActionTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.black
                    )
                )
            }
            ?.apply {
                addCallback(
                    object :
                        Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // A dismissal caused by tapping the snackbar action keeps the
                            // download; timeouts, swipes and replacement by another snackbar all
                            // remove it.
                            if (event != DISMISS_EVENT_ACTION) {
                                downloadsDataRepository.removeDownload(deletedId!!)
                                    .subscribe()
                                val analyticsEventLogger = AnalyticsEventLogger()
                                analyticsEventLogger.setParamEpisodeDelete(
                                    false,
                                    deletedId
                                )
                                analyticsEventLogger.log(
                                    AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                                    R.string.analytics_episode_delete
                                )
                            }
                        }
                    }
                )
            }
            ?.show()
    }

    private fun refreshProgress(download: MyDownload) {
        // Selected only for Complete, matching the icon choice below.
        findViewById<ImageView>(R.id.downloadButtonImageView)
            .isSelected = download is MyDownload.Complete
        findViewById<ImageView>(R.id.downloadButtonImageView)
            .setImageResource(
                when (download) {
                    is MyDownload.Ongoing -> {
                        R.drawable.ic_download_stop
                    }
                    is MyDownload.Complete -> {
                        R.drawable.ic_download_on
                    }
                    is MyDownload.Failed,
                    is MyDownload.Removed,
                    is MyDownload.NotRequested -> {
                        R.drawable.ic_download
                    }
                }
            )

        // This path does not show a percentage: the bar is filled to 100 for any Ongoing state and
        // cleared otherwise.
        if (download is MyDownload.Ongoing) {
            findViewById<ProgressBar>(R.id.downloadButtonProgress).progress =
                100
        } else {
            findViewById<ProgressBar>(R.id.downloadButtonProgress).progress =
                0
        }
    }

    /**
     * Every branch sets the selected flag, the icon and the bar, so whichever state arrives last
     * fully defines the view.
     */
    private fun setButtonState(buttonState: ButtonState) {
        when (buttonState) {
            ButtonState.Downloaded -> {
                findViewById<ImageView>(R.id.downloadButtonImageView).isSelected = true
                findViewById<ImageView>(R.id.downloadButtonImageView)
                    .setImageResource(R.drawable.ic_download_on)

                // Resetting indeterminate and both progress values clears a spinner or partial bar
                // left over from an earlier Downloading state.
                findViewById<ProgressBar>(R.id.downloadButtonProgress).isIndeterminate = false
                findViewById<ProgressBar>(R.id.downloadButtonProgress).progress = 0
                findViewById<ProgressBar>(R.id.downloadButtonProgress).secondaryProgress = 0
            }
            ButtonState.Download -> {
                findViewById<ImageView>(R.id.downloadButtonImageView).isSelected = false
                findViewById<ImageView>(R.id.downloadButtonImageView)
                    .setImageResource(R.drawable.ic_download)
                findViewById<ProgressBar>(R.id.downloadButtonProgress).isIndeterminate = false
                findViewById<ProgressBar>(R.id.downloadButtonProgress).progress = 0
                findViewById<ProgressBar>(R.id.downloadButtonProgress).secondaryProgress = 0
            }
            is ButtonState.Downloading -> {
                findViewById<ImageView>(R.id.downloadButtonImageView).isSelected = false
                // A full secondary progress acts as the track behind the real progress.
                findViewById<ProgressBar>(R.id.downloadButtonProgress).secondaryProgress = 100
                findViewById<ImageView>(R.id.downloadButtonImageView)
                    .setImageResource(R.drawable.ic_download_stop)
                // A progress of zero or less, such as 0 before any bytes arrive, shows an
                // indeterminate spinner; a value such as 42 is set as-is.
                if (buttonState.progress <= 0) {
                    findViewById<ProgressBar>(R.id.downloadButtonProgress).isIndeterminate = true
                } else {
                    findViewById<ProgressBar>(R.id.downloadButtonProgress).isIndeterminate = false
                    findViewById<ProgressBar>(R.id.downloadButtonProgress).progress =
                        buttonState.progress

                    Timber.d("Progress_DEBUG Download Progress: ${buttonState.progress}")
                }
            }
        }
    }

    fun clearSubscriptions() {
        // Stops only the repository state stream; the click and progress streams are still ended
        // by AutoDispose on detach.
        stateDisposable?.dispose()
    }
}
