/*
 * Shows a full-screen premium upsell dialog whose vertical, page-snapping list holds a header page
 * and a podcast list page, filled once the upsell screen wiring delivers data. Clicks inside the
 * adapter call back into this fragment to start a purchase, skip, or open the terms or privacy
 * page, or an offline screen when there is no connection. Skipping logs an analytics event and
 * then navigates up. A subscription change posted to the shared live data also skips, then resets
 * that value to -1.
 */
package media.luminary.phone.luminary.screens.premiumupsell

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.phelat.navigationresult.navigateUp
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.ConnectivityData
import media.luminary.Dispatchers
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.analytics.setParamButtonText
import media.luminary.client.analytics.setParamScreenInfo
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.model.PremiumUpsellResult
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.persistence.Preferences
import media.luminary.persistence.cache.isSubscriptionUpdatedLiveData
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.NestedRecyclerView
import media.luminary.phone.luminary.views.FullScreenLoadingProgressbar
import media.luminary.premiumupsell.PremiumUpsellScreen
import media.luminary.premiumupsell.premiumUpsellAlgebra
import media.luminary.utils.LuminaryErrorMessenger
import media.luminary.premiumupsell.wirePremiumUpsellScreen
import timber.log.Timber

open class PremiumUpsellDialogFragment : DialogFragment() {

  /**
   * These fields are filled in onAttach, so they are unset before the fragment attaches.
   */
  @Inject
  lateinit var operationalMetricLogger: IOperationalMetricLogger

  @Inject
  lateinit var luminaryErrorMessenger: LuminaryErrorMessenger

  /**
   * Holds the podcast rows and is handed to the outer adapter for the list page. setupView fills
   * it on its own.
   */
  private val premiumUpsellListItemsAdapter =
      premiumUpsellItemAdapter()

  /**
   * The callbacks are start trial, skip, terms, privacy, then scroll to page 0 and page 1. The
   * scroll lambdas look up the list on each call, so they need a live view.
   */
  private val premiumUpsellAdapter: AsyncListDifferDelegationAdapter<PremiumUpsell> =
      premiumUpsellAdapter(
          ::startTrial,
          ::skipPremium,
          ::onTermsConditionBtClicked,
          ::onPrivacyBtClicked,
          { requireView().findViewById<NestedRecyclerView>(R.id.recyclerView).smoothScrollToPosition(0) },
          { requireView().findViewById<NestedRecyclerView>(R.id.recyclerView).smoothScrollToPosition(1) },
          premiumUpsellListItemsAdapter
      )

  /**
   * Read from the application context on every access, so it needs an attached fragment.
   */
  private val premiumUpsellAlgebra
    get() = (requireContext().applicationContext as Application).premiumUpsellAlgebra

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so injected fields exist for the rest of the lifecycle.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? =
      inflater.inflate(R.layout.fragment_onboarding_premium_upgrade, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Stretches the dialog window to fill the screen instead of wrapping its content.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    requireView().findViewById<ImageView>(R.id.skipPremium).setOnClickListener { skipPremium() }
    setupRecyclerView()

    // The spinner stays up until renderPremiumUpsells runs or the error handler below hides it.
    showProgress(true)
    wirePremiumUpsellScreen(
        object : PremiumUpsellScreen {
          override suspend fun renderPremiumUpsells(premiumUpsellData: PremiumUpsellResult) {
            showProgress(false)
            setupView(premiumUpsellData)
          }
        },
        premiumUpsellAlgebra,
        Dispatchers()
    )
        .onErrorReturn {
          // The error is logged and swallowed, so subscribe gets a normal completion and the
          // spinner still goes away.
          Timber.e("Premium upsell dialog error: $it")
          showProgress(false)
        }
        .autoDispose(AndroidLifecycleScopeProvider.from(this)).subscribe()

    // The value is -1 when nothing is pending. handleSubscriptionChange reads the other values.
    isSubscriptionUpdatedLiveData.observe(this, Observer { handleSubscriptionChange(it) })
    setOnKeyListener()
  }

  // Back on the second page scrolls back to the first page instead of closing the dialog.
  private fun setOnKeyListener() {
    dialog?.setOnKeyListener { dialog, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        val layoutManager = requireView().findViewById<NestedRecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
        // Position 1 is the podcast page. Returning true consumes the back press, so the dialog
        // stays open.
        if (layoutManager.findFirstVisibleItemPosition() == 1) {
          requireView().findViewById<NestedRecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
          return@setOnKeyListener true
        } else
          return@setOnKeyListener false
      }
      // Keys other than back are not consumed.
      return@setOnKeyListener false
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, but invalidateScreenName logs only when the current screen is not
    // already this class.
    invalidateScreenName()
  }

  private fun handleSubscriptionChange(it: Int) {
    // Any value other than -1 skips the upsell. For example, 1 passes true and 0 passes false, and
    // both close the dialog.
    if (it != -1) onSubscriptionUpdate(it == 1)
  }

  private fun showProgress(show: Boolean) {
    requireView().findViewById<FullScreenLoadingProgressbar>(R.id.progressLayout).setVisible(show)
  }

  private fun setupView(upsellData: PremiumUpsellResult) {
    val data = upsellData.disclaimer
    // Every "%@" in the disclaimer becomes the stored local price. A null disclaimer stays null.
    val upsellDataFinal = upsellData.copy(disclaimer = data?.replace("%@", Preferences.localPrice))
    // There are always two pages. A null podcast list gives the list page an empty list.
    premiumUpsellAdapter.setItems(listOf(PremiumUpsell.Header(upsellDataFinal), PremiumUpsell.ListItems(upsellDataFinal.podcastItems?: emptyList())))
    // The inner adapter is only updated when podcast items exist. Otherwise it keeps its earlier
    // rows.
    upsellDataFinal.podcastItems?.let { podserqes ->
      premiumUpsellListItemsAdapter.setItems(podserqes.map { PremiumUpsellItems.PremiumPodcast(it) })
    }
  }


  private fun setupRecyclerView() {
    requireView().findViewById<NestedRecyclerView>(R.id.recyclerView).apply {
      layoutManager = LinearLayoutManager(context,  LinearLayoutManager.VERTICAL, false)
      adapter = premiumUpsellAdapter
    }
    // Snapping settles scrolling on one page, which lets the back handler compare against position
    // 1.
    PagerSnapHelper().attachToRecyclerView(requireView().findViewById<NestedRecyclerView>(R.id.recyclerView))
  }

  private fun onTermsConditionBtClicked() {
    // Without a connection, the offline screen opens instead of the web page.
    if (!ConnectivityData.status.connected) {
      findNavController().navigateSafe(
          PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToOfflineFragment(
              false
          )
      )
    } else {
      findNavController().navigateSafe(
          PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToWebViewFragment(
              getString(R.string.terms_and_conditions_url)
          )
      )
    }
  }

  private fun onPrivacyBtClicked() {
    if (!ConnectivityData.status.connected) {
      findNavController().navigateSafe(
          PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToOfflineFragment(
              false
          )
      )
    } else {
      findNavController().navigateSafe(
          PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToWebViewFragment(
              getString(R.string.privacy_policy_url)
          )
      )
    }
  }

  private fun startTrial(sku: String) {
    // The callback is set on the shared SubscriptionManager before buying and replaces any earlier
    // one. Only a failure is acted on, by logging it.
    SubscriptionManager.onPurchaseComplete = { (isSuccess, _) ->
      if (!isSuccess) {
        Timber.e("Some error occurred during payment")
      }
    }
    // With no activity attached, no purchase starts.
    activity?.let { SubscriptionManager.purchasePremium(it, sku) }
  }

  private fun skipPremium() {
    logSkip()
    // This calls the open navigateUp, so a subclass decides where skipping leads.
    navigateUp()
  }

  /**
   * Closes the upsell; the onboarding variant goes on to the main screen instead.
   */
  open fun navigateUp() {
    // Returns to the previous destination with result code 10001 and an empty bundle.
    navigateUp(10001, Bundle())
  }

  private fun logSkip() {
    AnalyticsEventLogger().apply {
      setParamButtonText("Skip")
      setParamScreenName()
      setParamButtonLink()
      log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, "onboarding_premium_skip")
    }
  }

  private fun invalidateScreenName() {
    val screenNameRes = screenNameRes()
    // A resource id of 0 turns off page logging.
    if (AnalyticsInfo.currentScreen?.screenId != this::class.java.simpleName && screenNameRes != 0) {
      val screenName = getString(screenNameRes)
      Timber.d("Opened Fragment $screenName")
      AnalyticsEventLogger().apply {
        setParamScreenInfo(AnalyticsInfo.screenInfo(this@PremiumUpsellDialogFragment.javaClass.simpleName, screenName))
        logPage()
      }
    }
  }

  private fun onSubscriptionUpdate(isSubscribed: Boolean) {
    skipPremium()
    // Resetting to -1 keeps this or a later observer from acting on the same change again.
    isSubscriptionUpdatedLiveData.postValue(-1)
  }

  private fun screenNameRes(): Int = R.string.premium_upsell

}
