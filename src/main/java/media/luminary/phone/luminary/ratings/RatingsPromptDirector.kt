/*
 * Decides when to ask the user for a rating and reacts to the answers. When the feature flag is on
 * and the stored snooze date has passed, initRatingsDirectorPrompt reads the total listening
 * seconds in the recent window. If the total exceeds the threshold, it waits for the next
 * user-triggered Play and emits a feedback prompt event to subscribers of observeShowDialogPrompt.
 * handleAction then emits a follow-up event, navigates through the flow coordinator, or snoozes
 * the prompt for some months and clears daily stats. Every subscription goes into one
 * CompositeDisposable, which onStopSubscriptions clears.
 */
package media.luminary.phone.luminary.ratings

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.UserAction
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.dateFromBeginningOfDay
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.screens.exhaustive
import timber.log.Timber

class RatingsPromptDirector
@Inject constructor(
    @Named("ShowPromptMonthsInterval")
    private val showPromptMonthsInterval: Lazy<Long>,
    @Named("ShowPromptWeekWindow")
    private val showPromptWeekWindow: Lazy<Long>,
    @Named("ShowPromptAfterContinuousListeningMinutes")
    private val showPromptAfterContinuousListeningMinutes: Lazy<Long>,
    private val dailyListeningStatsDataRepository: DailyListeningStatsDataRepository,
    private val preferences: Preferences,
    private val mediaControllerHelper: MediaControllerHelper,
    private val ratingsPromptFlowCoordinator: RatingsPromptFlowCoordinator,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val features: IFeatures
) {
    companion object {
        /**
         * Turns the minutes threshold into seconds for comparison with the repository's total. For
         * example, 30 minutes gives 1800, so 1800 seconds does not trigger the prompt but 1801
         * does.
         */
        const val MINUTE_MULTIPLIER = 60
    }

    private val disposable = CompositeDisposable()
    // This is a PublishSubject, so an event emitted before the UI subscribes is lost rather than
    // replayed.
    private val eventSubject = PublishSubject.create<RatingsPromptEvent>()

    // Read from preferences on each access, so a date saved by setDontShowPromptUntilDate applies
    // straight away.
    private val showRatingAfterDate: Date
        get() = Date(preferences.showRatingPromptAfter)
    // The start of the day that is the week-window count of days back, computed once at
    // construction. The window start stays fixed for the life of this instance.
    private val getDailyListeningStatsSinceDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -showPromptWeekWindow.get().toInt())
    }.dateFromBeginningOfDay

    // Starts tracking daily stats only while the prompt is enabled and not snoozed, so snoozed
    // periods are not counted.
    init {
        if (features.isEnabled(FeatureFlags.RATINGS_PROMPT) && Date().after(showRatingAfterDate)) {
            dailyListeningStatsDataRepository.initTrackingDailyListeningStats()
        }
    }

    fun observeShowDialogPrompt(): Observable<RatingsPromptEvent> {
        // hide() hands out a plain Observable, so callers cannot push events into the subject.
        return eventSubject.hide()
    }

    fun initRatingsDirectorPrompt() {
        if (!features.isEnabled(FeatureFlags.RATINGS_PROMPT)) return
        if (Date().before(showRatingAfterDate)) return
        // A total at or below the threshold is filtered out, and this call then shows no prompt.
        // Otherwise the first Play action emits the feedback prompt, and take(1) ends the
        // subscription.
        val disposable = dailyListeningStatsDataRepository
            .getTotalListeningSecondsSince(getDailyListeningStatsSinceDate)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .filter { isListeningTimeGreaterThanPrompt(it) }
            .flatMap { mediaControllerHelper.observeUserTriggeredPlayAction() }
            .filter { it == UserAction.Play }
            .take(1)
            .subscribe(
                { eventSubject.onNext(RatingsPromptEvent.DisplayFeedbackPrompt) },
                { Timber.e(it, "Listening stat update Failed") })

        // The local disposable shadows the field. It is added to the shared composite so
        // onStopSubscriptions can cancel it.
        disposable.addTo(this.disposable)
    }

    private fun isListeningTimeGreaterThanPrompt(listeningTime: Long): Boolean =
        listeningTime > showPromptAfterContinuousListeningMinutes.get() * MINUTE_MULTIPLIER

    fun onStopSubscriptions() {
        // clear() rather than dispose() keeps the composite usable, so later calls can add new
        // subscriptions.
        disposable.clear()
    }

    fun handleAction(action: RatingsPromptUserActions) {
        GlobalScope.launch(coroutineDispatcher) {
            when (action) {
                // Satisfied does not snooze the prompt. The store prompt's answer, GoToPlayStore
                // or IgnorePlayStore, does that.
                RatingsPromptUserActions.Satisfied -> {
                    eventSubject.onNext(RatingsPromptEvent.DisplayPlayStoreRatingPrompt)
                }
                RatingsPromptUserActions.Feedback -> {
                    setDontShowPromptUntilDate()
                    ratingsPromptFlowCoordinator.navigateToFeedback()
                }
                RatingsPromptUserActions.GoToPlayStore -> {
                    setDontShowPromptUntilDate()
                    ratingsPromptFlowCoordinator.navigateToPlayStoreRating()
                }
                RatingsPromptUserActions.IgnorePlayStore,
                RatingsPromptUserActions.Dismiss -> {
                    setDontShowPromptUntilDate()
                }
            }.exhaustive
        }
    }

    // Saves the start of the day the interval's months ahead as epoch millis, then clears the
    // daily stats so counting restarts. With an interval of 3, the prompt stays hidden until the
    // start of that day three months on. Clearing the composite first cancels this work, and
    // errors are only logged.
    private fun setDontShowPromptUntilDate() {
        val disposable = Completable.fromAction {
            preferences.showRatingPromptAfter = Calendar.getInstance().apply {
                add(Calendar.MONTH, showPromptMonthsInterval.get().toInt())
            }.dateFromBeginningOfDay.time
        }
            .andThen(dailyListeningStatsDataRepository.clearDailyStats())
            .subscribe({}, { Timber.e("Error clearing Daily Listening Stats") })

        disposable.addTo(this.disposable)
    }
}
