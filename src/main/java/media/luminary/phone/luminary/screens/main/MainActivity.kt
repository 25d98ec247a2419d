/*
 * Hosts the main screen: a navigation host with a bottom bar, plus a mini-player fragment and a
 * music player fragment whose bottom-sheet events move, fade and hide that bar. Intents pass
 * through setData on creation and on each new intent, which stores the episode and podcast ids,
 * gives the extras to the deep-link director, queues auto-downloads and opens the episode dialog
 * for notifications. onCreate must call setupNavigationBar before setData, because setData uses
 * the director built there. Each resume re-syncs last heard positions, re-subscribes to player
 * events and re-verifies purchases, all disposed through the lifecycle, while the nav controller
 * holder is filled on resumed fragments and cleared on pause.
 */
package media.luminary.phone.luminary.screens.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.appboy.ui.AppboyNavigator
import com.google.android.gms.cast.framework.Session
import com.instabug.library.Instabug
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.android.synthetic.main.activity_main.*
import media.luminary.effectMap
import media.luminary.phone.luminary.R
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamTimestamp
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.BottomSheetBehaviorEvent
import media.luminary.phone.luminary.BottomSheetState
import media.luminary.phone.luminary.deeplink.DeepLinkDirector
import media.luminary.phone.luminary.deeplink.DeeplinkFlowCoordinator
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector
import media.luminary.phone.luminary.notifications.NotificationManager
import media.luminary.phone.luminary.ratings.RatingsPromptDialog
import media.luminary.phone.luminary.screens.BasePlayerActivity
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView
import media.luminary.phone.luminary.screens.miniplayer.PlayerFragment
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl
import media.luminary.phone.luminary.services.CustomNavigator
import media.luminary.phone.luminary.utils.LoginHandler
import media.luminary.phone.luminary.utils.NavControllerHolder
import media.luminary.phone.luminary.views.toast.LuminaryToast
import timber.log.Timber

class MainActivity : BasePlayerActivity() {

  companion object {

    private const val ID_KEY = "ID_KEY"
    const val PODCAST_UUID_KEY = "PODCAST_UUID_KEY"
    const val EPISODE_UUID_KEY = "EPISODE_UUID_KEY"
    const val NEW_NOTIFICATION = "NEW_NOTIFICATION"
    /**
     * Multiplier on the bottom-sheet slide offset in fadeNavigationBy; at offset 0.5 the bar moves
     * down one full toolbar height.
     */
    const val MOVE_NAVIGATION_DOWN_SPEED = 2

    /**
     * Builds a view intent that setData reads back; a null episode or podcast id makes
     * getStringExtra return null there, and the notification flag only counts when it is true.
     */
    fun newIntent(
      context: Context,
      podcastUUID: String? = null,
      episodeUUID: String? = null,
      id: Int? = null,
      newNotification: Boolean? = null
    ) = Intent(context, MainActivity::class.java).apply {
      putExtra(EPISODE_UUID_KEY, episodeUUID)
      putExtra(PODCAST_UUID_KEY, podcastUUID)
      putExtra(ID_KEY, id)
      putExtra(NEW_NOTIFICATION, newNotification)
      action = Intent.ACTION_VIEW
    }

    /**
     * Opens the store listing in the store app, while playStoreIntent below is the web form of the
     * same listing.
     */
    val playStoreMarketIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse("market://details?id=media.luminary.phone.luminary"))

    val playStoreIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=media.luminary.phone.luminary"))
  }

  @Inject
  override lateinit var mediaControllerHelper: MediaControllerHelper

  @Inject
  lateinit var preferences: Preferences

  @Inject
  @Named("auto_downloads_FF")
  lateinit var autoDownloads: Provider<Boolean>

  @Inject
  lateinit var notificationManager: NotificationManager

  @Inject
  lateinit var loginHandler: LoginHandler

  @Inject
  lateinit var luminaryToast: LuminaryToast

  @Inject
  lateinit var subscriptionDirector: SubscriptionDirector

  @Inject
  lateinit var lastPositionHeardSynchronizer: LastPositionHeardSynchronizer

  @Inject
  lateinit var autoDownloadsManager: AutoDownloadsManager

  @Inject
  lateinit var ratingsPromptDialog: RatingsPromptDialog

  @Inject
  lateinit var navControllerHolder: NavControllerHolder

  @Inject
  lateinit var features: IFeatures

  /**
   * Assigned in setupNavigationBar during onCreate; setData uses director, so reading it before
   * that throws for an uninitialized lateinit.
   */
  lateinit var flowCoordinator: DeeplinkFlowCoordinator

  lateinit var director: DeepLinkDirector

  /**
   * Holds the episode id of the latest intent; viewAction takes and clears it with getAndSet, so
   * one stored id is acted on once.
   */
  private val episodeUuid by lazy { AtomicReference<String>() }

  private val podcastUuid by lazy { AtomicReference<String>() }

  /**
   * Looked up by id on first access, which is the first onResume; the cast throws if that fragment
   * is not a MusicPlayerFragment.
   */
  private val musicPlayer: MusicPlayerFragment by lazy {
    getSupportFragmentManager().findFragmentById(R.id.musicPlayer) as MusicPlayerFragment
  }

  /**
   * Set only when onCreate runs without saved state; after recreation getPlayerFragment falls back
   * to the fragment the manager restored.
   */
  private lateinit var playerFragment: PlayerFragment

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Runs the same intent handling as onCreate for intents delivered to the already running
    // activity.
    setData(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so the views inflated afterwards use AppTheme.
    setTheme(R.style.AppTheme)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    // Must come before setData, which calls the director created here.
    setupNavigationBar()
    // A new episode that setData passes on (auto-downloads on) runs the auto-downloads of the picked shows.
    notificationManager.publishSubject
        .observeOn(Schedulers.io())
        .flatMapCompletable { autoDownloadsManager.autoDownloadNewEpisodes() }
        .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
        .subscribe({}, { error -> Timber.e(error, "Error auto-downloading a new episode") })
    setData(intent)
    processVersionUpgrade()
    luminaryToast.initToast()

    if (features.isEnabled(FeatureFlags.CENTRALIZED_LOGOUT)) {
      loginHandler.startUserSession()
          .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
          .subscribe({}, { error ->
            Timber.e(error, "Error fetching startUserSession")
          })
    }

    if (features.isEnabled(FeatureFlags.SUBSCRIPTION_PRICE_CHANGED)){
      if(features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {

      }
    }

    // Adds the mini-player only on a fresh start; on recreation the fragment manager restores it,
    // and adding again would put a second one in the container.
    if (savedInstanceState == null)  {
      playerFragment = initializePlayerFragment()
      supportFragmentManager.beginTransaction().apply {
        setReorderingAllowed(true)
        add(R.id.miniPlayerContainer, playerFragment as Fragment)
      }.commit()
    }
  }

  private fun initializePlayerFragment(): PlayerFragment {
    return PlayerFragmentImpl()
  }

  private fun getPlayerFragment(): PlayerFragment {
    // isInitialized tells whether this instance created the fragment itself in onCreate.
    if (::playerFragment.isInitialized) {
      return playerFragment
    } else {
      return supportFragmentManager.findFragmentById(R.id.miniPlayerContainer) as PlayerFragment
    }
  }

  override fun onResume() {
    super.onResume()

    // apply runs only when a user uuid is stored, attaching it to bug reports.
    preferences.userInfo.uuid?.apply {
      Instabug.setUserAttribute("user_uuid", this)
    }
    lastPositionHeardSynchronizer.syncLastPositionsHeard()
        .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
        .subscribe({}, { e -> Timber.e("syncLastPositionsHeard failed: $e") })
    // Subscribed on every resume; the AutoDispose scope taken during onResume ends at the matching
    // onPause, so subscriptions do not pile up.
    attachToMiniPlayerUpdates()
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe()
    handleSubscription()
    ratingsPromptDialog.startObservingForRatingsPrompt()
  }

  override fun onResumeFragments() {
    super.onResumeFragments()
    // The controller is registered only while fragments are resumed; onPause removes it and the
    // activity again.
    navControllerHolder.setNavController(
        findNavController(getNavHostFragmentId()))
    navControllerHolder.setActivity(this)
  }

  override fun onPause() {
    super.onPause()
    ratingsPromptDialog.stopObservingPromptDialog()
    navControllerHolder.removeNavController()
    navControllerHolder.removeActivity()
  }

  override fun getNavHostFragmentId() = R.id.nav_host_fragment

  private fun setupNavigationBar() {
    val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    flowCoordinator = DeeplinkFlowCoordinator(Provider { navController }, features)
    director = DeepLinkDirector(flowCoordinator)
    // Sends in-app message navigation through this nav controller; onDestroy sets it back to null
    // so the activity is not held.
    AppboyNavigator.setAppboyNavigator(CustomNavigator(navController, features))
    // Replaces the old search tab with a new one at the same order, keeping its place in the bar;
    // this must happen before setupWithNavController binds menu items to destinations by id.
    if(features.isEnabled(FeatureFlags.SEARCH_UI_UPDATES)) {
      val oldNavItemRoot = navigation.menu.findItem(
          R.id.searchFragment_old)
      val position = oldNavItemRoot.order
      navigation.menu.removeItem(R.id.searchFragment_old)
      navigation.menu.add(Menu.NONE, R.id.searchFragmentTab,
          position, getString(R.string.title_search)).apply {
        setIcon(R.drawable.search_icons)
      }
    }

    NavigationUI.setupWithNavController(navigation, navController)
    navigation.setItemIconTintList(null)
  }

  /**
   * Both players' bottom-sheet events are merged into one stream: slides fade the bar, state
   * changes set the spacing and the bar's visibility.
   */
  private fun attachToMiniPlayerUpdates(): Observable<Unit> =
      getPlayerFragment().events().mergeWith(musicPlayer.events()
      ).effectMap { event ->
        when (event) {
          is BottomSheetBehaviorEvent.OnSlide -> fadeNavigationBy(event.offset)
          is BottomSheetBehaviorEvent.StateChanged -> {
            adaptSpacingVisibility(event.to)
            adaptNavigationVisibility(event.from, event.to)
          }
        }
      }

  private fun fadeNavigationBy(offset: Float) {
    // Negative offsets are ignored, so the bar only moves down; with a 56px toolbar and offset
    // 0.25 both views shift 56 × 0.25 × 2 = 28px.
    if (offset < 0) return
    val navTop = resources.getDimension(R.dimen.toolbar_height)
    divider.translationY = navTop * offset * MOVE_NAVIGATION_DOWN_SPEED
    navigation.translationY = navTop * offset * MOVE_NAVIGATION_DOWN_SPEED
  }

  private fun adaptSpacingVisibility(toState: BottomSheetState) {
    when (toState) {
      // A hidden player drops the spacing; every other state keeps it.
      BottomSheetState.STATE_HIDDEN -> miniPlayerSpacing.visibility = View.GONE
      else -> miniPlayerSpacing.visibility = View.VISIBLE
    }
  }

  private fun adaptNavigationVisibility(fromState: BottomSheetState, toState: BottomSheetState) {
    // Only moves into or out of the expanded state change the bar; collapsed to hidden, for
    // example, leaves it as it was.
    if (toState == BottomSheetState.STATE_EXPANDED) {
      navigation.visibility = View.GONE
    } else if (fromState == BottomSheetState.STATE_EXPANDED) {
      navigation.visibility = View.VISIBLE
    }
  }

  private fun setData(intent: Intent?) {

    // Both ids are overwritten on every intent, so an intent without them clears earlier values.
    episodeUuid.set(intent?.getStringExtra(EPISODE_UUID_KEY))
    podcastUuid.set(intent?.getStringExtra(PODCAST_UUID_KEY))
    intent?.extras?.let {
      director.handleLinkSharing(it)
    }
    // isNullOrEmpty rules out both missing and empty ids before the notification manager is told.
    if(features.isEnabled(FeatureFlags.AUTO_DOWNLOADS) && !episodeUuid.get().isNullOrEmpty()) {
      notificationManager.addNewEpisode(episodeUuid.get())
    }
    // Only a true NEW_NOTIFICATION together with an episode id opens the episode dialog.
    if(intent?.getBooleanExtra(NEW_NOTIFICATION, false)  == true && episodeUuid.get() != null) {
      Preferences.isNotification = true
      var bundle = Bundle()
      bundle.putString("episodeUUID", episodeUuid.toString())
      bundle.putBoolean("isFromPodcast", false)
      this.findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_episodeDialogFragment, bundle)
    }
  }

  private fun viewAction() {
    // Without a stored episode the podcast id is cleared instead.
    episodeUuid.getAndSet(null)?.let {
      val id = intent.getIntExtra(ID_KEY, 0)
      // 10 is the id of episode notifications
      if (id == 10) {
        AnalyticsEventLogger().apply {
          setParamEpisodeUuid(it)
          setParamTimestamp()
          log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_notification_open)
        }
      } else {
        Timber.e("Got intent with unrecognized key: $id")
      }

      // Starts playback with the continue-listening context, then opens the episode dialog from
      // home.
      mediaControllerHelper.playEpisodeByUUID(it, PlaybackContext.CONTINUE_LISTENING)
      val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
      navController.navigateSafe(R.id.action_homeFragment_to_episodeDialogFragment)
    } ?: run {
      podcastUuid.getAndSet(null)
    }
  }

  private fun search(searchQuery: String?) {
    Timber.i("Searching intent: $searchQuery")
  }

  /**
   * Hiding the bar also hides the mini-player; showing it brings the player back collapsed if it
   * was hidden.
   */
  fun showBottomNavigation(show: Boolean) {
    navigation.visibility = if (show) View.VISIBLE else View.GONE
    if (show) {
      getPlayerFragment().collapseIfHidden()
    } else {
      getPlayerFragment().hide()
    }
  }

  public override fun onSessionStarting(session: Session) {
    super.onSessionStarting(session)
    // While casting, the mini-player is hidden under the casting overlay; onSessionEnded reverses
    // both steps.
    getPlayerFragment().hide()
    player_casting_overlay.setVisible(true)
  }

  public override fun onSessionEnded(session: Session, error: Int) {
    super.onSessionEnded(session, error)
    player_casting_overlay.setVisible(false)
    getPlayerFragment().collapseIfHidden()
  }

  override fun onBackPressed() {
    // Back first collapses an expanded player and only otherwise goes to the normal back handling.
    if (getPlayerFragment().isExpanded()) {
      getPlayerFragment().collapse()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Handles the subscription flow. Will do the required checks and verify the purchase
   * in a separate thread.
   */
  private fun handleSubscription() {
    // fromCallable runs the checks on an io thread when subscribed and errors are only logged;
    // with the flow flag on the director verifies, otherwise the price-change check runs first
    // when its flag is on.
    Completable.fromCallable {
      if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
        subscriptionDirector.verifyPurchase()
      } else {
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_PRICE_CHANGED)) {
          SubscriptionManager.shouldShowPriceChangedDialog(this@MainActivity)
        }
        SubscriptionManager.verifyPurchase()
      }
    }.subscribeOn(Schedulers.io())
        .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
        .subscribe({}, { error ->
          Timber.e("Verify purchase: $error")
        })
  }

  private fun processVersionUpgrade() {
    if(features.isEnabled(FeatureFlags.APP_FORCE_UPGRADE)) {
      // The safe call skips injection when the layout has no update view.
      findViewById<AppUpdateView>(R.id.app_update_view)?.apply {
        provideAndroidInjector(androidInjector)
      }
    }
  }

  override fun onDestroy() {
    // The global navigator is cleared before super.onDestroy so it stops pointing at this
    // activity's nav controller.
    luminaryToast.stopObservingToast()
    AppboyNavigator.setAppboyNavigator(null)
    super.onDestroy()
  }
}
