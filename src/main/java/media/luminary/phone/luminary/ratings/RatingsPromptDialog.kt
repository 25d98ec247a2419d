package media.luminary.phone.luminary.ratings

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

/**
 *  This class is responsible for showing the ratings prompt dialog to the user. We manage the
 *  state of the dialog here and also determining when the user should see the dialog using
 *  [RatingsPromptDirector].
 */
class RatingsPromptDialog @Inject constructor(private val activity: MainActivity,
                         private val director: RatingsPromptDirector,
                         @Named("MainActivityAnalytics") private val luminaryAnalytics: LuminaryAnalytics
) {

    /**
     * Holds only the most recently shown dialog, so stopObservingPromptDialog can dismiss it.
     * Showing a new dialog replaces the reference without dismissing the earlier one.
     */
    private var currentDialog: AlertDialog? = null

    // Subscription disposed
    private val disposable = CompositeDisposable()

    // Our click listeners
    private val positivePrompt = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
        luminaryAnalytics.logButtonClickedBG(activity.getString(R.string.satisfied))
        // Every listener logs the button label first and then hands the matching action to the
        // director.
        director.handleAction(RatingsPromptUserActions.Satisfied)
    }
    private val negativePrompt = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
        luminaryAnalytics.logButtonClickedBG(activity.getString(R.string.leave_feedback))
        director.handleAction(RatingsPromptUserActions.Feedback)
    }
    private val neutralPrompt = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
        luminaryAnalytics.logButtonClickedBG(activity.getString(R.string.dismiss))
        director.handleAction(RatingsPromptUserActions.Dismiss)
    }
    private val positivePlayStore = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
        luminaryAnalytics.logButtonClickedBG(activity.getString(R.string.sure))
        director.handleAction(RatingsPromptUserActions.GoToPlayStore)
    }
    private val neutralPlayStore = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
        luminaryAnalytics.logButtonClickedBG(activity.getString(R.string.maybe_later))
        director.handleAction(RatingsPromptUserActions.IgnorePlayStore)
    }

    /**
     *  Triggers the [RatingsPromptDirector] to evaluate whether the dialog should be shown and
     *  then subscribes to its prompt events, showing the matching dialog for each
     *  [RatingsPromptEvent] emission.
     */
    fun startObservingForRatingsPrompt() {
        // Run the first evaluation.
        director.initRatingsDirectorPrompt()

        // Observe the results
        disposable.add(director.observeShowDialogPrompt().observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            when (event) {
                // Events are observed on the main thread because dialogs must be created and shown
                // there. The exhaustive when means a new RatingsPromptEvent type fails to compile
                // until it is handled here.
                RatingsPromptEvent.DisplayFeedbackPrompt -> displayFeedbackPrompt()
                RatingsPromptEvent.DisplayPlayStoreRatingPrompt -> displayPlayStoreRatingPrompt()
            }.exhaustive
        })
    }

    /**
     *  Presents the feedback dialog to the user.
     */
    private fun displayFeedbackPrompt() {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(activity.getString(R.string.ratings_prompt_title))
        dialogBuilder.setMessage(activity.getString(R.string.ratings_prompt_message))
        dialogBuilder.setPositiveButton(activity.getString(R.string.satisfied), positivePrompt)
        dialogBuilder.setNegativeButton(activity.getString(R.string.leave_feedback), negativePrompt)
        dialogBuilder.setNeutralButton(activity.getString(R.string.dismiss), neutralPrompt)
        // Back and outside taps cannot close this dialog, so it ends only through one of the three
        // buttons, and each of them reports an action to the director.
        dialogBuilder.setCancelable(false)

        val alertDialogObject = dialogBuilder.create()
        alertDialogObject.show()
        currentDialog = alertDialogObject
    }

    /**
     * This dialog is left cancelable, so closing it with back or an outside tap reports no action
     * to the director.
     */
    private fun displayPlayStoreRatingPrompt() {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(activity.getString(R.string.ratings_prompt_title))
        dialogBuilder.setMessage(activity.getString(R.string.ratings__play_store_message))
        dialogBuilder.setPositiveButton(activity.getString(R.string.sure), positivePlayStore)
        dialogBuilder.setNeutralButton(activity.getText(R.string.maybe_later), neutralPlayStore)

        val alertDialogObject = dialogBuilder.create()
        alertDialogObject.show()
        currentDialog = alertDialogObject

        // Logged only after show() has returned.
        luminaryAnalytics.logPreRatingsPrepromptShown()
    }

    /**
     *  Disposes subscriptions, dismisses the dialog, and clears local variables to stop listening
     *  to the director.
     */
    fun stopObservingPromptDialog() {
        director.onStopSubscriptions()
        // A disposed CompositeDisposable disposes anything added to it later. Calling
        // startObservingForRatingsPrompt again on this instance will therefore receive no events.
        disposable.dispose()
        currentDialog?.dismiss()
        currentDialog = null
    }
}
