/*
 * Assembles the HTTP stack for Dagger. The environment stored in NetworkPreferences picks the base
 * URL. That URL and an OkHttpClient, which carries authentication, logging, device-info and
 * connectivity interceptors, a cookie jar and a disk cache, make up one singleton Retrofit. Each
 * API interface below is a singleton created from that Retrofit. providesSwaggerApiClient also
 * copies the Retrofit, base URL, a client and the version code into static fields, so readers of
 * those fields see them only once Dagger has resolved SwaggerApiClient.
 */
package media.luminary.di.module

import android.app.Application
import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.auth.AuthDataRepository
import media.luminary.client.AndroidCookieJar
import media.luminary.client.ApiCache
import media.luminary.client.DeviceInfo
import media.luminary.client.SwaggerApiClient
import media.luminary.client.WorkaroundSocketFactory
import media.luminary.client.api.DiscoveryServiceApi
import media.luminary.client.api.EpisodeApi
import media.luminary.client.api.EpisodeListenApi
import media.luminary.client.api.FeaturedServiceApi
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.api.OnBoardingApi
import media.luminary.client.api.PlaybackApi
import media.luminary.client.api.PlayerQueueApi
import media.luminary.client.api.PodcastApi
import media.luminary.client.api.ShowsServiceApi
import media.luminary.client.api.UserApi
import media.luminary.client.api.UserEpisodeApi
import media.luminary.client.api.UserPodcastApi
import media.luminary.client.api.UserRatingsApi
import media.luminary.client.api.UserSubscriptionEndpoint
import media.luminary.client.api.WidgetApi
import media.luminary.client.api.search.SearchApi
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.client.util.NetworkStateManager
import media.luminary.persistence.NetworkPreferences
import media.luminary.client.authenticationInterceptor
import media.luminary.client.authenticationInterceptorOld
import media.luminary.client.connectivityInterceptor
import media.luminary.client.deviceInfo
import media.luminary.client.deviceInfoInterceptor
import media.luminary.client.uglyRetrofit
import media.luminary.client.timberLoggingInterceptor
import media.luminary.client.userAgent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    /**
     * Singleton, so the URL is fixed by the environment chosen when the graph first resolves it;
     * changing the stored environment later does not affect this component.
     */
    @Provides
    @Singleton
    @Named("base_url")
    fun providesBaseURL(luminaryEnvironment: LuminaryEnvironment): String {
        return luminaryEnvironment.baseUrl
    }

    /**
     * The cache lives in an OkCache folder inside the app cache directory, the same path used by
     * Application.httpCache.
     */
    @Provides
    @Singleton
    fun providesApiCache(application: Application): ApiCache =
        ApiCache(File(application.cacheDir, "OkCache"))

    @Provides
    @Singleton
    fun providesDeviceInfo(application: Application): DeviceInfo =
        deviceInfo(application)

    /**
     * createWithScheduler makes Rx calls from the created APIs subscribe on Schedulers.io() by
     * default, so callers need not add subscribeOn.
     */
    @Provides
    @Singleton
    fun providesRetrofit(
        @Named("base_url") baseURL: String,
        moshiConverterFactory: MoshiConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()

    /**
     * Unscoped: each injection of OkHttpClient builds a new client with its own interceptor
     * instances, and the centralized-logout flag is read at that moment, so the chosen
     * authentication interceptor stays fixed for that client's life.
     */
    @Provides
    fun providesHttpClient(
        context: Context,
        @Named("app_name") appName: String,
        @Named("version_name") versionName: String,
        @Named("app_version_code") appVersionCode: Int,
        authProvider: IAuthProvider,
        apiCache: ApiCache,
        @Named("centralizedLogOut") centralizedLogoutEnabled: Provider<Boolean>,
        @Named("connectivity_interceptor_FF") connectivityInterceptorEnabled: Provider<Boolean>,
        authDataRepository: AuthDataRepository,
        networkStateManager: NetworkStateManager
    ): OkHttpClient {

        // OkHttp runs application interceptors in the order added, so a request passes through
        // authentication first, then logging, device info and connectivity; logging therefore sees
        // changes made by authentication but not those made by later interceptors. The cache sits
        // below these, and Stetho, as a network interceptor, sees only requests that actually go
        // to the network. Device info is built here from context rather than taken from the
        // providesDeviceInfo singleton, and the connectivity flag is passed on as a Provider
        // rather than read here.
        return OkHttpClient.Builder()
            // Set default timeouts for connections, writes, and reads.
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            // Use the workaround socket factory for all connections
            .socketFactory(WorkaroundSocketFactory())
            // Add interceptor for authentication
            .addInterceptor(if (centralizedLogoutEnabled.get()) authenticationInterceptor(authDataRepository) else authenticationInterceptorOld(
                authProvider
            ))
            // Add interceptor for self_logging
            .addInterceptor(timberLoggingInterceptor())
            // Add interceptor for device info and the user-agent string
            .addInterceptor(deviceInfoInterceptor(
                appName,
                userAgent(appName, versionName),
                deviceInfo(context),
                versionName,
                appVersionCode.toString()
            ))
            // Add interceptor for handling network connectivity
            .addInterceptor(
                connectivityInterceptor(networkStateManager, connectivityInterceptorEnabled)
            )
            // Add the cookie jar
            .cookieJar(AndroidCookieJar())

            // Set the request/response cache
            .cache(apiCache.cache)

            // Add Stetho network interceptor
            .addNetworkInterceptor(StethoInterceptor())
            .build()
    }

    /**
     * Configures SwaggerApiClient through static fields and returns that same object; because it
     * is a singleton, these writes happen on the first resolution only.
     */
    @Provides
    @Singleton
    fun providesSwaggerApiClient(
        retrofit: Retrofit,
        luminaryEnvironment: LuminaryEnvironment,
        httpClient: OkHttpClient,
        @Named("app_version_code") appVersionCode: Int
    ): SwaggerApiClient {
        // uglyRetrofit is a top-level variable shared with other code and is assigned only when
        // this provider runs.
        uglyRetrofit = retrofit
        SwaggerApiClient.SERVER_API_URL = luminaryEnvironment.baseUrl
        SwaggerApiClient.VERSION_NAME = ""
        SwaggerApiClient.VERSION_CODE = -1
        SwaggerApiClient.APP_VERSION_CODE = appVersionCode

        // Because providesHttpClient is unscoped, this is a separate OkHttpClient instance from
        // the one inside the Retrofit, though built by the same provider.
        SwaggerApiClient.httpClient = httpClient

        return SwaggerApiClient
    }

    /**
     * This and the providers below each make one Retrofit proxy per interface, all sharing the
     * single Retrofit's base URL, client and IO scheduler.
     */
    @Provides
    @Singleton
    fun providesEventsEndpoint(retrofit: Retrofit): IEventsEndpoint =
        retrofit.create(IEventsEndpoint::class.java)

    @Provides
    @Singleton
    fun providesLastPositionHeardEndpoint(retrofit: Retrofit): ILastPositionHeardEndpoint =
        retrofit.create(ILastPositionHeardEndpoint::class.java)

    @Provides
    @Singleton
    fun providesLuminaryEnvironment(networkPreferences: NetworkPreferences): LuminaryEnvironment {
        // A when used as an expression with no else branch must cover every NetworkEnvironments
        // value, so adding one breaks compilation until it is mapped here; the singleton scope
        // reads the preference once.
        return when (networkPreferences.currentEnvironment) {
            NetworkPreferences.NetworkEnvironments.PROD -> {
                LuminaryEnvironment.PROD_ENV
            }
            NetworkPreferences.NetworkEnvironments.STAGE -> {
                LuminaryEnvironment.STAGING_ENV
            }
            NetworkPreferences.NetworkEnvironments.PRE_PROD -> {
                LuminaryEnvironment.PRE_PROD_ENV
            }
            NetworkPreferences.NetworkEnvironments.CANARY -> {
                LuminaryEnvironment.CANARY_ENV
            }
        }
    }

    /**
     * Unscoped, so the value is read from SwaggerApiClient at each injection; depending on
     * SwaggerApiClient makes Dagger run its static setup first.
     */
    @Provides
    @Named("user_agent")
    fun providesUserAgent(swaggerClient: SwaggerApiClient): String = swaggerClient.userAgent

    @Provides
    @Singleton
    fun providesUserEpisodesApi(retrofit: Retrofit): UserEpisodeApi =
        retrofit.create(UserEpisodeApi::class.java)

    @Provides
    @Singleton
    fun providesEpisodeApi(retrofit: Retrofit): EpisodeApi {
        return retrofit.create(EpisodeApi::class.java)
    }

    @Provides
    @Singleton
    fun providesEpisodeListenApi(retrofit: Retrofit): EpisodeListenApi {
        return retrofit.create(EpisodeListenApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPodcastApi(retrofit: Retrofit): PodcastApi {
        return retrofit.create(PodcastApi::class.java)
    }

    @Provides
    @Singleton
    fun providesUserRatingsApi(retrofit: Retrofit): UserRatingsApi {
        return retrofit.create(UserRatingsApi::class.java)
    }

    @Provides
    @Singleton
    fun providesUserPodcastApi(retrofit: Retrofit): UserPodcastApi {
        return retrofit.create(UserPodcastApi::class.java)
    }

    @Provides
    @Singleton
    fun providesDiscoveryServiceApi(retrofit: Retrofit): DiscoveryServiceApi {
        return retrofit.create(DiscoveryServiceApi::class.java)
    }

    @Provides
    @Singleton
    fun providesFeaturedServiceApi(retrofit: Retrofit): FeaturedServiceApi {
        return retrofit.create(FeaturedServiceApi::class.java)
    }

    @Provides
    @Singleton
    fun providesShowsApi(retrofit: Retrofit): ShowsServiceApi {
        return retrofit.create(ShowsServiceApi::class.java)
    }

    @Provides
    @Singleton
    fun providesOnBoardingApi(retrofit: Retrofit): OnBoardingApi {
        return retrofit.create(OnBoardingApi::class.java)
    }

    @Provides
    @Singleton
    fun providesWidgetApi(retrofit: Retrofit): WidgetApi {
        return retrofit.create(WidgetApi::class.java)
    }

    @Provides
    @Singleton
    fun providesUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun providesUserSubscriptionApi(retrofit: Retrofit): UserSubscriptionEndpoint {
        return retrofit.create(UserSubscriptionEndpoint::class.java)
    }

    @Provides
    @Singleton
    fun providesPlaybackApi(retrofit: Retrofit): PlaybackApi {
        return retrofit.create(PlaybackApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPlayerQueueApi(retrofit: Retrofit): PlayerQueueApi {
        return retrofit.create(PlayerQueueApi::class.java)
    }

    @Provides
    @Singleton
    fun providesSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

}
