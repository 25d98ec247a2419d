/*
 * Provides application-wide bindings: the Application as Context, WorkManager, system network
 * services, build and user flags, device and locale values, and singleton repositories and
 * holders. Flags such as premium status and connectivity are unscoped, so each injection reads the
 * current value instead of one cached when the graph was built. The nested ProvidesModule repeats
 * two bindings by delegating to a fresh ApplicationModule instance.
 */
package media.luminary.phone.luminary.di.module

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.work.WorkManager
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.Module
import dagger.Provides
import java.util.Currency
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import media.luminary.ConnectivityData
import media.luminary.client.util.NetworkStateManager
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepositoryImpl
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepositoryImpl
import media.luminary.phone.luminary.utils.NavControllerHolder
import media.luminary.repositories.episode.local.EpisodeDao
import media.luminary.repositories.episode.local.LocalEpisodeRepository
import media.luminary.repositories.episode.local.LocalEpisodeRepositoryImpl
import media.luminary.repositories.show.local.LocalShowRepository
import media.luminary.repositories.show.local.LocalShowRepositoryImpl
import media.luminary.repositories.show.local.ShowDao

@Module
class ApplicationModule {

    /**
     * Every Context injected through this graph is the Application, so the providers below that
     * call getSystemService or getString work against the app context.
     */
    @Singleton
    @Provides
    fun providesContext(application: Application): Context = application

    @Singleton
    @Provides
    fun providesWorkManager(context: Context) = WorkManager.getInstance(context)

    @Singleton
    @Provides
    @Named("isStagingBuild")
    fun provideIsStagingBuild(): Boolean {
        // Only the "stage" flavor counts as staging, and AnalyticsModule uses this flag to pick
        // its logger.
        return BuildConfig.FLAVOR == "stage"
    }

    /**
     * "== true" turns a null subscription state into false.
     */
    @Provides
    @Named("isUserPremium")
    fun provideIsUserPremium() = Preferences.userInfo.isSubscribed == true

    @Provides
    @Named("isConnected")
    fun providesIsDataConnected(): Boolean = ConnectivityData.status.connected

    @Provides
    @Named("app_name")
    fun providesAppName(application: Application): String =
        application.getString(R.string.app_name)

    @Provides
    @Named("app_version_code")
    fun providesAppVersionCode() = BuildConfig.APP_VERSION_CODE

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks on Google Play services and throws when
     * called on the main thread, so injecting this value on the main thread fails.
     */
    @Provides
    @Named("branch_aaid")
    fun providesBranchAaid(application: Application) =
        AdvertisingIdClient.getAdvertisingIdInfo(
            application
        ).id.toString()

    /**
     * The binding has no qualifier, so any injected CoroutineDispatcher is Dispatchers.IO.
     */
    @Provides
    fun providesCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun providesConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    fun providesWifiManager(context: Context): WifiManager {
        return context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Provides
    @Named("wifiStrength")
    fun providesWifiStrength(wifiManager: WifiManager): Int {
        val wifiInfo = wifiManager.connectionInfo
        // calculateSignalLevel buckets the RSSI into 5 levels, 0 to 4. For example, -50 dBm maps
        // to 4 and -100 dBm or below maps to 0.
        return WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
    }

    @Singleton
    @Provides
    fun providesNetworkStateManager(connectivityManager: ConnectivityManager): NetworkStateManager {
        return NetworkStateManager(connectivityManager)
    }

    @Provides
    @Singleton
    fun providesBillingClientPurchaseListener(subscriptionDirector: SubscriptionDirector)
            : PurchasesUpdatedListener {
        // The SubscriptionDirector is itself the listener, so Play Billing purchase updates go
        // straight to that singleton.
        return subscriptionDirector
    }

    @Provides
    @Named("currentUserUuid")
    fun provideCurrentUserUuid(preferences: Preferences): String {
        // Falls back to an empty string when no user uuid is stored.
        return preferences.userInfo.uuid ?: ""
    }

    @Provides
    @Named("currencyCode")
    fun providesCurrencyCode(): String {
        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // is not a supported ISO 3166 country; an empty string is returned then.
        return try {
            Currency.getInstance(Locale.getDefault()).currencyCode
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    @Provides
    @Singleton
    fun providesNavControllerHolder(): NavControllerHolder = NavControllerHolder()

    @Provides
    @Singleton
    fun providesMusicPlayerSizeRepository(): MusicPlayerSizeRepository =
        MusicPlayerSizeRepositoryImpl()

    @Provides
    @Singleton
    fun providesPlayerSizeRepository(): PlayerSizeRepository = PlayerSizeRepositoryImpl()

    /**
     * The local show and episode repositories wrap their DAOs as singletons, so every consumer
     * shares one instance of each.
     */
    @Provides
    @Singleton
    fun providesLocalShowRepository(showDao: ShowDao): LocalShowRepository =
        LocalShowRepositoryImpl(showDao)

    @Provides
    @Singleton
    fun providesLocalEpisodeRepository(episodeDao: EpisodeDao): LocalEpisodeRepository =
        LocalEpisodeRepositoryImpl(episodeDao)

    @Provides
    @Named("version_name")
    fun providesVersionName(): String = "41.0"

    /**
     * The WorkManager and staging flag above, for callers that need no module instance.
     */
    @Module
    object ProvidesModule {

        /**
         * Each call builds a new ApplicationModule only to reuse its provider; the module holds no
         * state, so the result matches calling the provider directly.
         */
        @Singleton
        @Provides
        fun providesWorkManager(context: Context) = ApplicationModule().providesWorkManager(context)

        @Singleton
        @Provides
        @Named("isStagingBuild")
        fun provideIsStagingBuild(): Boolean = ApplicationModule().provideIsStagingBuild()
    }

}
