/*
 * Sets up the whole app process: it builds the dependency graph, configures WorkManager with the
 * injected worker factory and starts logging and third-party SDKs. Some SDKs start one after
 * another and others in parallel inside one Arrow IO program. It also tracks the process
 * lifecycle, starting analytics uploads when the app comes to the foreground and stopping them on
 * background, when it also flushes analytics, listening stats and last-position syncs. Injected
 * fields are usable only after super.onCreate, because DaggerApplication's onCreate calls
 * applicationInjector.
 */
package media.luminary.phone.luminary.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import arrow.fx.IO
import arrow.fx.extensions.fx
import com.appboy.AppboyLifecycleCallbackListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.instabug.bug.BugReporting
import com.instabug.chat.Chats
import com.instabug.chat.Replies
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.library.visualusersteps.State
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerApplication
import io.branch.referral.Branch
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.ConnectivityData
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.listeningstats.ListeningStatsManager
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.SwaggerApiClient
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsUploadWorkerHandler
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamLastWrite
import media.luminary.client.nwAppContext
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.di.factories.AppWorkerFactory
import media.luminary.featureflags.AppConfigurations
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.FeatureFlags.INJECT_LISTENING_STATS
import media.luminary.featureflags.FeatureFlags.ROLLOUT_TEST_DEFAULT_FALSE
import media.luminary.featureflags.FeatureFlags.ROLLOUT_TEST_DEFAULT_TRUE
import media.luminary.featureflags.FeatureFlags.SUBSCRIPTION_FLOW
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.component.DaggerApplicationComponent
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree
import media.luminary.phone.luminary.log.DebugTimberTree
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector
import org.threeten.bp.Duration
import timber.log.Timber

class App : DaggerApplication(), LifecycleObserver, HasAndroidInjector {

    /**
     * Runs at construction, before onCreate, so context() and nwAppContext have the application
     * before any injection or init code runs.
     */
    init {
        instance = this
        nwAppContext = this
    }

    @Inject
    lateinit var bookMarkRepository: Provider<BookmarkDataRepository>

    @Inject
    lateinit var myShowsDataRepository: Provider<MyShowsDataRepository>

    @Inject
    lateinit var listeningStatsManager: Lazy<ListeningStatsManager>

    @Inject
    lateinit var lastPositionHeardSynchronizer: Provider<LastPositionHeardSynchronizer>

    @Inject
    lateinit var swaggerClient: SwaggerApiClient

    @Inject
    lateinit var features: IFeatures

    @Inject
    @Named("android_id")
    lateinit var androidId: String

    @Inject
    lateinit var prodTree: Provider<CrashAnalyticsTimberTree>

    @Inject
    lateinit var debugTree: Provider<DebugTimberTree>

    @Inject
    lateinit var operationalMetric: NewRelicOperationMetricLogger

    @Inject
    @Named("isStagingBuild")
    lateinit var isStagingBuild: Provider<Boolean>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var downloadsDataRepository: Provider<DownloadsDataRepository>

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var analyticsUploadWorkerHandler: AnalyticsUploadWorkerHandler

    @Inject
    lateinit var mediaControllerHelper: MediaControllerHelper

    @Inject
    lateinit var subscriptionDirector: SubscriptionDirector

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The component injects this App here, before returning, so workerFactory is already set
        // when the WorkManager configuration below is built.
        DaggerApplicationComponent.builder()
            .application(this)
            .build()
            .apply { inject(this@App) }.let {

                val configuration: Configuration = Configuration.Builder (

                ).setWorkerFactory(workerFactory).build()

                // Later WorkManager.getInstance(this) calls, as in onAppBackgrounded, get this
                // instance, which creates workers through AppWorkerFactory.
                WorkManager.initialize(this, configuration)

                // Non-local return from the inline let, handing the built component back as the
                // application injector.
                return it
            }
    }

    override fun onCreate() {
        // Field injection happens inside this call, so no injected property may be read before it.
        super.onCreate()

        // Planted first so the log lines from the init steps below go through the production tree.
        initTimber()
        val app = this
        // Steps bound with ! run in order, and a failing step stops the rest of the program.
        // unsafeRunAsync starts it and its empty callback discards the result, errors included.
        IO.fx {
            !effect { initInstabug(app) }

            !effect { initNewRelic(this@App, features, androidId) }

            // The flag picks the listening-stats path: the injected manager, or the media
            // controller with an interval read from AppConfigurations.
            !effect {
                if (features.isEnabled(INJECT_LISTENING_STATS)) {
                    listeningStatsManager.get().initListeningStats()
                } else {
                    mediaControllerHelper.setListeningStatsEnabled(
                        listeningStatsInterval = AppConfigurations.listen_stats_timer_interval.value.toLong()
                    )
                }
            }

            // Runs five effects in parallel on the IO context. The fifth is itself another
            // parallel group of five, and both combiners throw away the results.
            !App.dispatchers().IOContext.parMapN(
                effect { setUpRx() },

                effect {
                    // get AAID for Branch
                    val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context())
                    // Fills the companion's _branchAAID. Until this runs, branchAAID returns an
                    // empty string.
                    _branchAAID = adInfo.id.toString()
                },

                effect {
                    initSentry()
                },

                effect {
                    initBraze()
                },

                App.dispatchers().IOContext.parMapN(
                    effect { removeLegacyDownloadedEpisodes() },
                    effect { initStrictMode() },

                    effect { Branch.getAutoInstance(this@App) /* init Branch */ },
                    effect { },
                    effect(App.dispatchers().UIContext) {
                        // This effect runs on the UI context. The build flag picks the production
                        // or development environment.
                        if (BuildConfig.IS_PROD)
                            startMParticle(MParticle.Environment.Production)
                        else
                            startMParticle(MParticle.Environment.Development)
                    }
                ) { _, _, _, _, _ -> }
            ) { _, _, _, _, _ -> }
        }.unsafeRunAsync {}

        // Runs synchronously on the main thread and does not wait for the IO program started
        // above.
        postLastWrite()

        // Init subscription manager
        initSubscriptionManager()

        // Registers this App so the ON_START and ON_STOP handlers below fire when the process goes
        // to the foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // get() is called only for its side effect of creating the repositories, and the returned
        // instances are discarded.
        bookMarkRepository.get()
        myShowsDataRepository.get()

        testRollout()
    }

    private fun testRollout() {
        // Runs on the IO dispatcher in GlobalScope, so it is not tied to any lifecycle.
        GlobalScope.launch(context = Dispatchers.IO) {
            // Logs an impression error when the default-false flag reads true. The check below
            // does the same when the default-true flag reads false.
            if (features.isEnabled(ROLLOUT_TEST_DEFAULT_FALSE)) {
                operationalMetric.log(OperationalMetric.RolloutImpressionError(ROLLOUT_TEST_DEFAULT_FALSE.name))
            }

            if (!features.isEnabled(ROLLOUT_TEST_DEFAULT_TRUE)) {
                operationalMetric.log(OperationalMetric.RolloutImpressionError(ROLLOUT_TEST_DEFAULT_TRUE.name))
            }
        }
    }

    private fun initSubscriptionManager() {
        // The flag chooses between the director and the static SubscriptionManager. In both cases
        // the outcome is only logged, and the returned subscription is not kept.
        if (features.isEnabled(SUBSCRIPTION_FLOW)) {
            subscriptionDirector.initDirector().subscribe({
                Timber.d("SubscriptionManager initialed")
            }, {
                Timber.e(it, "Error Starting SubscriptionManager : ${it.message}")
            })
        } else {
            SubscriptionManager.init().subscribe({
                Timber.d("SubscriptionManager initialed")
            }, {
                Timber.e(it, "Error Starting SubscriptionManager : ${it.message}")
            })
        }
    }

    fun initBraze() {
        registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(
                true,
                true
            )
        )
    }

    fun removeLegacyDownloadedEpisodes() {
        // Deletes the first directory named "episodes" directly under filesDir, with its contents.
        // If filesDir or its listing is null, or no such directory exists, nothing happens.
        filesDir?.listFiles()?.find { it.isDirectory && it.name == "episodes" }?.deleteRecursively()
    }

    fun startMParticle(environment: MParticle.Environment) {
        val options = MParticleOptions.builder(this)
            .credentials(
                "YOUR_MPARTICLE_API_KEY",
                "YOUR_MPARTICLE_API_SECRET"
            )
            .environment(environment)
            .build()
        MParticle.start(options)
        // Push messaging is enabled only when start has left a non-null instance.
        MParticle.getInstance()?.Messaging()
            ?.enablePushNotifications("YOUR_PUSH_SENDER_ID")
    }

    private fun postLastWrite() {
        // The application-open event is always logged. The episode UUID and the last written
        // position are attached only when a player log is stored in Preferences.
        val logger = AnalyticsEventLogger()
        Preferences.playerLog?.let {
            logger.setParamEpisodeUuid(it.episodeUuid)
            logger.setParamLastWrite((it.currentPosition))
        }
        logger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_application_open)
    }

    private fun initTimber() {
        Timber.plant(prodTree.get())
    }

    /**
     * Lazy, so one observer instance is created and passed to both observeForever and
     * removeObserver; removal only works with that same instance.
     */
    private val connectivityObserver by lazy {
        Observer<ConnectivityData.Status> { }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        // Reset on every foregrounding, so a banner dismissed in the last session can show again.
        Preferences.isOfflineBannerDismissed = false
        ConnectivityData.observeForever(connectivityObserver)
        analyticsUploadWorkerHandler.startAnalyticsUploadWorker()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        // Mirrors onAppForegrounded: the observer added there is removed, and the periodic upload
        // worker is stopped before the one-off syncs below.
        ConnectivityData.removeObserver(connectivityObserver)
        analyticsUploadWorkerHandler.stopAnalyticsUploadWorker()

        // Sync any unsynced analytics events
        analyticsUploadWorkerHandler.syncAnalyticsEvents()

        // Sync any unsynced listening stats on app backgrounding
        ListeningStatsUploadWorkerHandler(WorkManager.getInstance(this), Duration.ZERO,
            uploadLimit = 500).sync()

        // Upload any unsynced last positions heard
        lastPositionHeardSynchronizer.get().syncLastPositionsHeardWorker()
    }

    fun initInstabug(application: Application) {
        Timber.i("Setting up Instabug...")
        // With invocation events set to NONE, the SDK opens on no user gesture.
        Instabug.Builder(
            application,
            "YOUR_INSTABUG_APP_TOKEN"
        )
            .setInvocationEvents(InstabugInvocationEvent.NONE)
            .build()
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        BugReporting.setAttachmentTypesEnabled(
            true,
            true,
            false,
            false
        )
        // Sets which kinds of reports can be filed.
        BugReporting.setReportTypes(0, 1)
        Chats.setState(Feature.State.DISABLED)
        Replies.setState(Feature.State.DISABLED)
        // Tags reports with the injected android_id, so they can be matched to a device.
        Instabug.setUserAttribute("device_id", androidId)
        disableUserReproSteps()
    }

    private fun disableUserReproSteps() {
        // Changes Instabug only when the flag is on and the build is production: repro steps are
        // kept without screenshots and user-step tracking is turned off. In any other case, the
        // SDK's own settings stay as they are.
        if (features.isEnabled(FeatureFlags.DISABLE_USER_STEPS)) {
            if (BuildConfig.IS_PROD) {
                Instabug.setReproStepsState(State.ENABLED_WITH_NO_SCREENSHOTS)
                Instabug.setTrackingUserStepsState(Feature.State.DISABLED)
            }
        }
    }

    companion object {
        /**
         * Set in the init block during construction, so context() is ready before onCreate.
         */
        private lateinit var instance: App

        // holds the value returned from AdvertisingIdClient on a background thread
        @JvmField
        var _branchAAID: String? = null
        val branchAAID: String
            get() {
                // Returns an empty string while the id has not been fetched yet.
                return _branchAAID ?: ""
            }

        fun context(): Context = instance
        /**
         * Creates a new Dispatchers object on every call rather than sharing one.
         */
        fun dispatchers() = media.luminary.Dispatchers()
    }
}
