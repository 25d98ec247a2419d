/*
 * Turns events from several repositories and listeners into ToastMessage values and pushes them
 * into one shared BehaviorSubject, which the UI reads through observeMessages. initDirector
 * subscribes to the error messenger, new downloads, bookmark changes, purchase updates and
 * continue-listening removals. Each subscription builds a message from string resources, sometimes
 * with an action that calls LuminaryToastFlowCoordinator. All subscriptions share one
 * CompositeDisposable, so onStopSubscriptions ends every source at once while the subject stays
 * open. No source message appears before initDirector runs, though the internal handle methods
 * push directly.
 */
package media.luminary.phone.luminary.views.toast

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.continuelistening.ContinueListeningDataRepository
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.exception.UnableToDownloadEpisodeException
import media.luminary.exception.UnableToPlayEpisodeException
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.exception.GenericException
import media.luminary.phone.luminary.exception.PermissionDeniedException
import media.luminary.phone.luminary.exception.PodcastRemoveException
import media.luminary.phone.luminary.exception.SubscriptionException
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdateResult
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.utils.LuminaryErrorMessenger

/**
 * A class that listens for specific events and produces ToastMessage DTOs.
 * These objects are emitted through observeMessages() to be displayed to the user.
 */
class LuminaryToastDirector @Inject constructor(
    private val luminaryErrorMessenger: LuminaryErrorMessenger,
    private val downloadsDataRepository: DownloadsDataRepository,
    internal val luminaryToastFlowCoordinator: LuminaryToastFlowCoordinator,
    internal val directorStringBuilder: DirectorStringBuilder,
    private val bookmarkDataRepository: BookmarkDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val purchaseUpdatesHandler: IPurchaseUpdateListener,
    private val continueListeningRepository: ContinueListeningDataRepository,
) {
    /**
     * Holds the five source subscriptions; clear() in onStopSubscriptions disposes them but leaves
     * the container usable, so initDirector can subscribe again later.
     */
    private val disposable = CompositeDisposable()
    /**
     * Every producer here writes to this subject, and it replays the latest message to each new
     * subscriber, so a screen that subscribes late still receives the last toast once more.
     */
    internal val messageBehaviorSubject = BehaviorSubject.create<ToastMessage>()

    /**
     * Subscribes inside a GlobalScope coroutine on the injected dispatcher, so the call returns at
     * once and is bound to no lifecycle. Each call adds another set of five subscriptions, so two
     * calls without onStopSubscriptions between them deliver each event twice.
     */
    fun initDirector() {
        GlobalScope.launch(coroutineDispatcher) {
            disposable.addAll(
                observeErrorMessenger(),
                observeDownloads(),
                observeBookmarks(),
                observePurchaseResult(),
                observeContinueListening()
            )
        }
    }

    /**
     * distinctUntilChanged drops an emission equal to the one just before it, and the filter keeps
     * only those whose Boolean second component is true; for example (a, true), (a, true), (b,
     * false) yields exactly one message.
     */
    private fun observeBookmarks(): Disposable = bookmarkDataRepository.onBookmarkChangedList()
            .distinctUntilChanged()
            .filter { it.second }
            .subscribe {
                messageBehaviorSubject.onNext(
                    ToastMessage.BookmarkConfirmationMessage(
                        directorStringBuilder.getStringForResource(R.string.episode_bookmarked),
                        directorStringBuilder.getStringForResource(R.string.view_bookmarks),
                        action = {
                            luminaryToastFlowCoordinator.navigateToBookmarksTab()
                        }
                    )
                )
            }

    /**
     * Only PurchaseSuccessful results produce a toast; every other PurchaseUpdateResult passes
     * silently.
     */
    private fun observePurchaseResult(): Disposable {
        return purchaseUpdatesHandler.observePurchaseUpdates()
            .filter { it is PurchaseUpdateResult.PurchaseSuccessful }
            .subscribe {
                messageBehaviorSubject.onNext(
                    ToastMessage.SubscriptionConfirmationMessage(
                        directorStringBuilder.getStringForResource(R.string.subscription_successful)
                    )
                )
            }
    }

    // TODO: refactor into an error handler class, too much happening here
    private fun observeErrorMessenger(): Disposable = luminaryErrorMessenger.observeErrors()
        .subscribe {
            // exceptions not listed here are ignored
            when (it) {
                is GenericException -> handleGenericException()

                is ExoPlaybackException -> handleExoPlayerException(it)

                is PermissionDeniedException -> notificationPermission()

                is UnableToDownloadEpisodeException -> messageBehaviorSubject.onNext(
                    ToastMessage.ErrorMessage(
                        directorStringBuilder.getStringForResource(R.string.unable_to_download)
                    )
                )

                is UnableToPlayEpisodeException -> messageBehaviorSubject.onNext(
                    ToastMessage.ErrorMessage(
                        directorStringBuilder.getStringForResource(R.string.unable_to_play)
                    )
                )

                is SubscriptionException -> messageBehaviorSubject.onNext(
                    ToastMessage.ErrorMessage(
                        directorStringBuilder.getStringForResource(R.string.subscription_failed),
                        actionTitle = directorStringBuilder.getStringForResource(R.string.close),
                        action = { luminaryToastFlowCoordinator.restartApp() }
                    )
                )

                is PodcastRemoveException -> messageBehaviorSubject.onNext(
                    ToastMessage.ErrorMessage(
                        directorStringBuilder.getStringForResource(R.string.podcast_remove_error)
                    )
                )
            }
        }

    /**
     * Pushes the generic error toast with no action title or action; observeErrorMessenger uses it
     * for GenericException.
     */
    internal fun handleGenericException() {
        messageBehaviorSubject.onNext(
            ToastMessage.ErrorMessage(directorStringBuilder.getStringForResource(R.string.something_went_wrong))
        )
    }

    /**
     * The emitted download value is ignored, so every emission yields the same confirmation, whose
     * action opens the Downloads tab.
     */
    private fun observeDownloads(): Disposable = downloadsDataRepository.observeNewDownload()
        .subscribe { _ ->
            messageBehaviorSubject.onNext(
                ToastMessage.DownloadConfirmationMessage(
                    directorStringBuilder.getStringForResource(R.string.episode_downloaded),
                    directorStringBuilder.getStringForResource(R.string.view_downloads),
                    action = {
                        luminaryToastFlowCoordinator.navigateToDownloadsTab()
                    }
                )
            )
        }

    /**
     * Each removal event yields one text-only message, whatever the event carries.
     */
    private fun observeContinueListening(): Disposable =
        continueListeningRepository.observeEpisodeWasRemoved().subscribe {
            messageBehaviorSubject.onNext(
                ToastMessage.ContinueListeningRemoveMessage(
                    message = directorStringBuilder.getStringForResource(R.string.podcast_removed_message)
                )
            )
        }

    /**
     * Picks text from the exception's cause. InvalidResponseCodeException is tested first because
     * in ExoPlayer it subclasses HttpDataSourceException and would otherwise hit the second
     * branch; any other cause, null included, gets the generic playback string.
     */
    internal fun handleExoPlayerException(error: ExoPlaybackException) {
        val messageText = when (val cause = error.cause) {
            is HttpDataSource.InvalidResponseCodeException -> {
                // Status 451 appends its own resource string; any other code appends ": " plus the
                // server's response message, or nothing when that message is null or empty.
                val errorDescription = when (cause.responseCode) {
                    451 -> {
                        directorStringBuilder.getStringForResource(R.string.playback_error_451)
                    }
                    else -> {
                        if (cause.responseMessage.isNullOrEmpty()) {
                            ""
                        } else {
                            ": ${cause.responseMessage}"
                        }
                    }
                }
                // The parts join with no separator: code 404 with message "Not Found" gives
                // episode_unavailable followed by ": Not Found", while code 500 with an empty
                // message gives episode_unavailable alone.
                val episodeUnavailable =
                    directorStringBuilder.getStringForResource(R.string.episode_unavailable)
                "$episodeUnavailable$errorDescription"
            }

            is HttpDataSource.HttpDataSourceException -> {
                // Plain substring match; a null message makes the comparison false, so it falls to
                // the unknown network string.
                if (cause.message?.contains("Unable to connect") == true) {
                    directorStringBuilder.getStringForResource(R.string.playback_network_slow_connection)
                } else {
                    directorStringBuilder.getStringForResource(R.string.playback_network_unknown)
                }
            }
            else -> {
                directorStringBuilder.getStringForResource(R.string.error_playing_episode)
            }

        }

        // Every playback error carries a dismiss title, but no action lambda is passed.
        messageBehaviorSubject.onNext(
            ToastMessage.ErrorMessage(
                message = messageText,
                actionTitle = directorStringBuilder.getStringForResource(R.string.dismiss)
            )
        )
    }

    /**
     * Used for PermissionDeniedException; the action opens this app's notification settings
     * through the coordinator.
     */
    internal fun notificationPermission() {
        messageBehaviorSubject.onNext(
            ToastMessage.NotificationPermissionMessage(
                message = directorStringBuilder.getStringForResource(R.string.notification_permission),
                actionTitle = directorStringBuilder.getStringForResource(R.string.capitalized_settings),
                action = { luminaryToastFlowCoordinator.navigateToNotificationSettings() }
            )
        )
    }

    /**
     * hide() wraps the subject so callers get a plain Observable and cannot push messages into it.
     */
    fun observeMessages(): Observable<ToastMessage> {
        return messageBehaviorSubject.hide()
    }

    /**
     * Only the source subscriptions end; the subject is not completed, so observers of
     * observeMessages stay attached and receive messages again after another initDirector.
     */
    fun onStopSubscriptions() {
        disposable.clear()
    }

}
