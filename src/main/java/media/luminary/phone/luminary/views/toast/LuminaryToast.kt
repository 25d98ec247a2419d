/*
 * Shows app-wide snackbar messages over the main activity. initToast starts the director and
 * subscribes to its message stream, subscribing on the io scheduler and delivering each message on
 * the main thread. There a when over the ToastMessage subtypes picks the colours and duration, and
 * createSnack builds and shows the snackbar. stopObservingToast stops the director and disposes
 * the shared CompositeDisposable. After that, a later initToast on the same instance has its new
 * subscription disposed at once. Snackbars attach to the activity's content view unless a view is
 * passed in.
 */
package media.luminary.phone.luminary.views.toast

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.main.MainActivity

class LuminaryToast @Inject constructor(
    private val activity: MainActivity,
    private val director: LuminaryToastDirector,
) {

    /**
     * Holds the message subscription so stopObservingToast can cancel it together with the
     * director's own subscriptions.
     */
    private val disposable = CompositeDisposable()

    fun initToast() {
        director.initDirector()
        disposable.add(
            director.observeMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toast ->
                    when (toast) {
                        is ToastMessage.ErrorMessage -> showErrorMessage(toast)
                        is ToastMessage.DownloadConfirmationMessage -> showConfirmationMessage(toast)
                        is ToastMessage.BookmarkConfirmationMessage -> showConfirmationMessage(toast)
                        is ToastMessage.NotificationPermissionMessage -> showNotificationPermissionMessage(
                            toast
                        )
                        is ToastMessage.SubscriptionErrorMessage -> showSubscriptionErrorMessage(
                            toast
                        )
                        is ToastMessage.SubscriptionConfirmationMessage -> showConfirmationMessage(
                            toast
                        )
                        is ToastMessage.ContinueListeningRemoveMessage -> showContinueListeningRemovedMessage(
                            toast
                        )
                    }.exhaustive
                }
        )
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so this instance cannot resume
     * observing.
     */
    fun stopObservingToast() {
        director.onStopSubscriptions()
        disposable.dispose()
    }

    /**
     * Root content view of the activity, used as the default snackbar parent; null when the
     * activity has no such view.
     */
    private fun getDisplayView(): View? {
        return activity.findViewById(android.R.id.content)
    }

    private fun showErrorMessage(toast: ToastMessage.ErrorMessage) {
        // An error with an action title stays until the action is pressed or the snackbar is
        // swiped away, so the user can respond; one without a title disappears after the long
        // duration.
        createSnack(
            toast = toast,
            length = if (toast.actionTitle != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG,
            backgroundColor = activity.resources.getColor(R.color.error_red),
            messageColor = activity.resources.getColor(R.color.white),
            actionTextColor = activity.resources.getColor(R.color.blizzard_blue),
        )
    }

    private fun showContinueListeningRemovedMessage(toast: ToastMessage) {
        // Anchors to the fragment placeholder instead of the content view. If the current layout
        // lacks it, nothing is shown, with no fallback to the content view.
        val contentView = activity.findViewById<View>(R.id.fragmentPlaceholder)
        contentView?.let {
            createSnack(
                contentView = contentView,
                toast = toast,
                length = Snackbar.LENGTH_LONG,
                backgroundColor = activity.resources.getColor(R.color.toast_background),
                messageColor = activity.resources.getColor(R.color.blackColor),
                actionTextColor = activity.resources.getColor(R.color.blackColor),
            )
        }
    }

    private fun showConfirmationMessage(toast: ToastMessage) {
        createSnack(
            toast = toast,
            length = Snackbar.LENGTH_LONG,
            backgroundColor = activity.resources.getColor(R.color.toast_background),
            messageColor = activity.resources.getColor(R.color.blackColor),
            actionTextColor = activity.resources.getColor(R.color.blackColor),
        )
    }

    private fun showNotificationPermissionMessage(toast: ToastMessage.NotificationPermissionMessage) {
        createSnack(
            toast = toast,
            length = Snackbar.LENGTH_LONG,
            backgroundColor = activity.resources.getColor(R.color.color_dark_grey),
            messageColor = activity.resources.getColor(R.color.primaryTextColor),
            actionTextColor = activity.resources.getColor(R.color.setting_action_color),
        )
    }

    private fun showSubscriptionErrorMessage(toast: ToastMessage.SubscriptionErrorMessage) {
        createSnack(
            toast = toast,
            length = Snackbar.LENGTH_LONG,
            backgroundColor = activity.resources.getColor(R.color.color_dark_grey),
            messageColor = activity.resources.getColor(R.color.primaryTextColor),
            actionTextColor = activity.resources.getColor(R.color.setting_action_color),
        )
    }

    /**
     * Shared builder for every message kind; contentView defaults to null, meaning the activity
     * content view.
     */
    private fun createSnack(
        contentView: View? = null,
        toast: ToastMessage,
        length: Int,
        backgroundColor: Int,
        messageColor: Int,
        actionTextColor: Int,
    ) {
        // An explicit view takes precedence. If both it and the content view are null, the message
        // is dropped silently.
        val displayView = contentView ?: getDisplayView()
        displayView?.let {
            val snackbar = Snackbar.make(
                it,
                toast.message,
                length
            )
            snackbar.view.setBackgroundColor(backgroundColor)
            val textview =
                snackbar.view.findViewById(R.id.snackbar_text) as TextView
            textview.setTextColor(messageColor)
            // Snackbar hides the action button when the title is null or empty, so messages
            // without actionTitle show only text. A tap runs the optional action and then closes
            // the snackbar.
            snackbar.setAction(toast.actionTitle) {
                toast.action?.invoke()
                snackbar.dismiss()
            }
            snackbar.setActionTextColor(actionTextColor)
            snackbar.show()
        }
    }
}
