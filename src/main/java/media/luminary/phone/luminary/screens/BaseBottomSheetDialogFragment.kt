/*
 * Provides a bottom sheet dialog base that opens expanded, reports its expansion once, runs queued
 * callbacks on dismiss and logs screen analytics. The sheet's behavior is found only when the
 * dialog is shown; its state callback then sizes the expanded sheet and dismisses a hidden one.
 * Subclasses that opt in through handleOfflineOnCreate receive connectivity statuses. Those
 * statuses go through updateOfflineStatus, which may delay the first online event.
 */
package media.luminary.phone.luminary.screens

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.roundToInt

import media.luminary.ConnectivityData
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamScreenInfo
import media.luminary.phone.luminary.R

import timber.log.Timber

/**
 * Listens to connectivity changed event and sends callback when being on view
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Becomes true once a connected status has been delivered to onConnectivityFirstOnline.
     */
    private var connectedAlreadyNotified: Boolean = false
    private var connectivityChangesCount: Int = 0
    /**
     * Keeps repeated resumes from registering a second connectivity observer.
     */
    private var connectivityObserved: Boolean = false
    /**
     * Callbacks run in insertion order on each dismiss.
     */
    private val onDismissListeners: MutableList<() -> Unit> = arrayListOf()
    /**
     * Ensures onExpanded fires only on the first transition to STATE_EXPANDED.
     */
    var expanded: Boolean = false

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // no op
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Hiding the sheet, for example by dragging it down, dismisses the whole dialog.
                BottomSheetBehavior.STATE_HIDDEN -> close()
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // not used
                }
                BottomSheetBehavior.STATE_DRAGGING -> {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_DRAGGING
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    // not used
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // expand the view
                    val expectedSize = resources.displayMetrics.heightPixels -
                                       requireContext().resources.getDimension(R.dimen.modal_difference).roundToInt()
                    bottomSheet.layoutParams.height = if (openExpanded()) ViewGroup.LayoutParams.MATCH_PARENT else expectedSize
                    if (!expanded) {
                        onExpanded()
                        expanded = true
                    }
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The design_bottom_sheet view exists only once the dialog is shown, so the behavior is
        // looked up here. With openExpanded, skipCollapsed makes a downward drag go straight to
        // hidden.
        dialog.setOnShowListener {
            bottomSheetBehavior = (it as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    setBottomSheetCallback(bottomSheetCallback)
                    state = BottomSheetBehavior.STATE_EXPANDED
                    if (openExpanded()) {
                        isHideable = true
                        skipCollapsed = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        invalidateScreenName()

        // The observer is tied to this fragment's lifecycle.
        if (handleOfflineOnCreate() && !connectivityObserved) {
            connectivityObserved = true
            ConnectivityData
                .observe(this, Observer<ConnectivityData.Status> {
                    it?.run(::updateOfflineStatus)
                })
        }
    }

    private fun invalidateScreenName() {
        // Uses the same logging rule as BaseActivity: it needs a nonzero resource and a different
        // current screen id.
        val shouldLogPage = AnalyticsInfo.currentScreen?.screenId != this.javaClass.simpleName && screenNameRes() != 0
        if (shouldLogPage) {
            AnalyticsEventLogger().apply {
                setParamScreenInfo(
                    AnalyticsInfo.screenInfo(
                        this@BaseBottomSheetDialogFragment.javaClass.simpleName,
                        getString(screenNameRes())
                    )
                )
                logPage()
            }
        }
    }

    protected open fun screenNameRes() = 0

    fun close(onDismissCb: (() -> Unit)? = null) {
        // The callback is queued before dismiss so that onDismiss runs it.
        addOnDismissCallback(onDismissCb)
        dismiss()
    }

    /**
     * Used if on dismiss callback shouldn't execute immediately
     */
    fun addOnDismissCallback(onDismissCb: (() -> Unit)?) {
        // A null callback is ignored.
        onDismissCb
            .takeIf { it != null }
            ?.apply { onDismissListeners.add(this) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListeners.forEach { it() }
    }

    open fun onConnectivityChanged(connectivityStatus: ConnectivityData.Status) {
        Timber.i("Connectivity changed - Connected status = %s, fragment = %s",
            connectivityStatus.connected,
            javaClass
        )
    }

    /**
     * Example traces: a first status that is online gives count 1 and no delay, and first-online
     * fires at once. An offline first status followed by an online one gives count 2, so the
     * first-online event is delayed by 4 s. Later statuses have no delay.
     */
    protected open fun updateOfflineStatus(connectivityStatus: ConnectivityData.Status) {
        connectivityChangesCount++
        val firstConnectedStatus = !connectedAlreadyNotified && connectivityStatus.connected
        // handles the case if somehow there is no internet from the beginning
        val triggerOnlineEvent = connectivityChangesCount > 1 && firstConnectedStatus
        // the late first online event is delivered after 4 seconds, everything else at once
        val onlineIconDelay = if (triggerOnlineEvent) 4_000L else 0L
        Handler()
            .postDelayed({
                onConnectivityChanged(connectivityStatus)
                if (firstConnectedStatus) {
                    onConnectivityFirstOnline(connectivityStatus)
                    connectedAlreadyNotified = true
                }
            }, onlineIconDelay)
    }

    /**
     * False by default, so no connectivity observation happens.
     */
    open fun handleOfflineOnCreate() = false
    open fun onConnectivityFirstOnline(connectivityStatus: ConnectivityData.Status) {}

    open fun onExpanded() {
        // no op
    }

    /**
     * True by default; the sheet then fills its parent and hides instead of collapsing.
     */
    open fun openExpanded() = true
}
