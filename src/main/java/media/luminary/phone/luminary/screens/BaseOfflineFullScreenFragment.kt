/*
 * Abstract base for full-screen fragments: it places each subclass layout inside a shared shell
 * that holds an offline banner, and updates that banner from connectivity changes when a subclass
 * opts in. onCreateView inflates the shell and then the subclass layout. onViewCreated wires the
 * banner action to the downloads screen and observes connectivity and subscription LiveData for
 * the view's lifetime. updateOfflineStatus posts each visibility change, delaying it on reconnect,
 * then calls overridable hooks. onResume reports the screen to analytics, and the other helpers
 * set up the toolbar or forward progress and bottom-navigation visibility to the host activity.
 */
package media.luminary.phone.luminary.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.NewRelic
import com.phelat.navigationresult.BundleFragment

import media.luminary.ConnectivityData
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamScreenInfo
import media.luminary.persistence.Preferences
import media.luminary.persistence.cache.isSubscriptionUpdatedLiveData
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.main.MainActivity

import timber.log.Timber

abstract class BaseOfflineFullScreenFragment : BundleFragment() {

    /**
     * Counts every status passed to updateOfflineStatus, including the first one delivered on
     * observe, so the initial state can be told apart from a later reconnect.
     */
    private var connectivityChangesCount = 0
    /**
     * Set only inside the posted runnable after onConnectivityFirstOnline runs; connected statuses
     * that arrive before that runnable executes are still treated as first-time.
     */
    private var connectedAlreadyNotified = false
    private val fragName by lazy { "BackStackFragment_${javaClass.name}_${System.currentTimeMillis()}" }

    /**
     * Notification Banner Navigation
     */
    private val downloadTabPair = "myshows_tab" to 2

    /**
     * Looks the toolbar up on every access; requireView throws if there is no view yet or it was
     * destroyed.
     */
    val toolbar: Toolbar?
        get() = requireView().findViewById<Toolbar>(R.id.toolbar)

    /**
     * The home/up item navigates up and returns true to consume the event; any other item falls
     * back to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            findNavController().navigateUp();true
        }
        else -> super.onOptionsItemSelected(item)
    }

    open fun onConnectivityChanged(status: ConnectivityData.Status) {
        Timber.i("Connectivity changed - Connected status = %s, fragment = %s",
            status.connected,
            javaClass)
    }

    /**
     * Called the first time the fragment is notified of a connected status
     */
    open fun onConnectivityFirstOnline(status: ConnectivityData.Status) {

    }


    /**
     * Trace: starting offline gives count 1 and shows the banner with no delay; the first
     * reconnect gives count 2 and connectedFirstTime true, so the banner hides after 4000 ms.
     * Starting online gives count 1 and hides at once. After the first-online hook has run, later
     * reconnects hide immediately.
     */
    protected open fun updateOfflineStatus(status: ConnectivityData.Status) {
        if (status.connected) {
            // Going online clears the dismissed flag, so a later disconnect can show the banner
            // again.
            Preferences.isOfflineBannerDismissed = false
        }
        connectivityChangesCount++
        val connectedFirstTime = !connectedAlreadyNotified && status.connected
        val showUpdateImmediately =
            !(connectivityChangesCount > 1 && connectedFirstTime)
        val newVisibility = if (!status.connected) View.VISIBLE else View.GONE
        // Coming back online after a disconnect keeps the banner visible for a while
        val delay = if (!showUpdateImmediately && status.connected) 4000L else 0L
        requireView().postDelayed({
            // The runnable can run up to 4 s later, so it skips all view work and hooks if the
            // fragment is no longer added.
            if (!isAdded) return@postDelayed
            view!!.findViewById<View>(R.id.baseFragmentOfflineContainer).visibility = newVisibility
            onConnectivityChanged(status)
            if (connectedFirstTime) {
                onConnectivityFirstOnline(status)
                connectedAlreadyNotified = true
            }
        }, delay)
    }

    /**
     * Subclasses return true to receive connectivity updates; otherwise the banner keeps its
     * layout default and no connectivity hooks are called.
     */
    open fun handleOfflineOnCreate() = false

    abstract fun layoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName(javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The shell must be inflated first because the subclass layout is attached into its
        // baseFragmentMainContainer.
        val root = inflater.inflate(R.layout.fragment_base, container, false)
        val baseContainer = root.findViewById<FrameLayout>(R.id.baseFragmentMainContainer)
        inflater.inflate(layoutResourceId(), baseContainer, true)
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.offlineAction).setOnClickListener {
            findNavController().navigateSafe(R.id.action_global_offlineFragment_to_downloadsFragment,
                bundleOf(downloadTabPair))
        }
        if (handleOfflineOnCreate()) {
            ConnectivityData.observe(viewLifecycleOwner, Observer { status ->
                status?.let { updateOfflineStatus(it) }
            })
        }
        // Unlike connectivity, subscription changes are observed for every subclass.
        isSubscriptionUpdatedLiveData.observe(viewLifecycleOwner, Observer { isSubscription ->
            handleSubscriptionChange(isSubscription)
        })
    }

    private fun handleSubscriptionChange(isSubscriptionUpdated: Int) {
        // -1 means no change to report; 1 maps to subscribed, and any other value such as 0 maps
        // to not subscribed.
        if (isSubscriptionUpdated != -1) {
            val isSubscribed = isSubscriptionUpdated == 1
            onSubscriptionUpdate(isSubscribed)
        }
    }

    protected open fun onSubscriptionUpdate(isSubscribed: Boolean?) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; invalidateScreenName filters out repeats.
        invalidateScreenName()
    }


    /*
     * Analytics-friendly screen name resource; 0 means the screen is not reported.
     */
    @StringRes
    open fun screenNameRes(): Int = 0

    /**
     * getString would fail for the default resource 0; invalidateScreenName only calls this after
     * checking for a nonzero resource.
     */
    protected open fun screenName(): String {
        return getString(screenNameRes())
    }

    /**
     * Reports the screen to Analytics, but only when it is needed
     * (not if it is already the current screen)
     */
    protected fun invalidateScreenName() {
        // Reports only when the class's simple name differs from the current analytics screen id,
        // so returning to the screen already recorded logs nothing.
        if (AnalyticsInfo.currentScreen?.screenId != this.javaClass.simpleName && screenNameRes() != 0) {
            Timber.d("Opened Fragment ${screenName()}")

            val logger = AnalyticsEventLogger().apply {
                setParamScreenInfo(AnalyticsInfo.screenInfo(screenId = this@BaseOfflineFullScreenFragment.javaClass.simpleName,
                    screenName = screenName()))
            }

            logger.logPage()
        }
    }


    /*
     Useful toolbar navigation helpers
     */
    private fun setNavigationIcon(@DrawableRes resId: Int) {
        // Layouts without a toolbar skip this silently because of the safe call.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
            it.setNavigationIcon(resId)
            it.setNavigationOnClickListener {
                onNavigationClick()
            }
        }
    }

    /**
     * Hides the keyboard before navigating up so it does not stay open over the previous screen.
     */
    open fun onNavigationClick() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    /**
     * Does nothing when the fragment has no context.
     */
    fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken,
            0)
    }

    fun setNavigationBack() =
        setNavigationIcon(R.drawable.ic_back_arrow)

    fun setNavigationBackWhite() =
        setNavigationIcon(R.drawable.ic_arrow_left_white)

    open fun onMenuItemClick(item: MenuItem) = false

    /**
     * The listener's return value comes from onMenuItemClick, which defaults to false (not
     * consumed).
     */
    fun setToolbarMenu(@MenuRes menuId: Int) {
        requireView().findViewById<Toolbar>(R.id.toolbar)?.inflateMenu(menuId)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setOnMenuItemClickListener {
            onMenuItemClick(it)
        }
    }

    /**
     * Only takes effect when the host is a BaseActivity; otherwise nothing happens.
     */
    fun showProgressLayout(show: Boolean) {
        (activity as? BaseActivity)?.showProgressLayout(show)
    }

    /**
     * Only takes effect when the host is a MainActivity.
     */
    fun showBottomNavigation(show: Boolean) {
        (activity as? MainActivity)?.showBottomNavigation(show)
    }

    @Deprecated(message = "Not used anymore", replaceWith = ReplaceWith(" "))
    open fun onChildFragmentPause() {
    }

    @Deprecated(message = "Not used anymore", replaceWith = ReplaceWith(" "))
    open fun onChildFragmentResume() {
    }

}
