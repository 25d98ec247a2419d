/*
 * Holds the network setup that the app fills in at startup (server URL, version numbers, HTTP
 * client) and exposes every generated API as a getter on one singleton, plus a few endpoints built
 * lazily from the shared Retrofit instance. The top-level helpers turn an RxJava Single into a
 * main-thread callback with limited retry, into a blocking Either, or into a cancelable Arrow IO.
 * They also build the Moshi converter. The global uglyRetrofit must be assigned before any lazy
 * endpoint is first read, and VERSION_NAME and VERSION_CODE must be set before userAgent is first
 * read.
 */
package media.luminary.client

import kotlin.properties.Delegates
import media.luminary.client.api.CategoriesApi
import media.luminary.client.api.ClientSettingsApi
import media.luminary.client.api.EpisodeApi
import media.luminary.client.api.EpisodeListenApi
import media.luminary.client.api.EventsApi
import media.luminary.client.api.ForceUpdateInterface
import media.luminary.client.api.HomeApi
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.api.LinkSharingApi
import media.luminary.client.api.OnboardingTopicsApi
import media.luminary.client.api.PlaybackApi
import media.luminary.client.api.PlayerQueueApi
import media.luminary.client.api.PodcastApi
import media.luminary.client.api.PremiumUpsellApi
import media.luminary.client.api.PublisherApi
import media.luminary.client.api.RatingsApi
import media.luminary.client.api.RecentSearchApi
import media.luminary.client.api.SearchApi
import media.luminary.client.api.SeasonApi
import media.luminary.client.api.UserAccountFeedbackApi
import media.luminary.client.api.UserApi
import media.luminary.client.api.UserCategoryApi
import media.luminary.client.api.UserDeviceApi
import media.luminary.client.api.UserEpisodeApi
import media.luminary.client.api.UserEpisodeFeedbackApi
import media.luminary.client.api.UserLoginApi
import media.luminary.client.api.UserLogoutApi
import media.luminary.client.api.UserOfferApi
import media.luminary.client.api.UserOnboardingTopicsApi
import media.luminary.client.api.UserPlaylistApi
import media.luminary.client.api.UserPodcastApi
import media.luminary.client.api.UserPodcastFeedbackApi
import media.luminary.client.api.UserPodcastsOnlyApi
import media.luminary.client.api.UserRatingsApi
import media.luminary.client.api.UserReferralsApi
import media.luminary.client.api.UserSettingsApi
import media.luminary.client.api.UserSubscriptionApi
import media.luminary.client.api.UserSubscriptionEndpoint
import media.luminary.client.api.UserTransactionsApi
import media.luminary.client.api.VoiceApi
import okhttp3.OkHttpClient
import android.app.Application
import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import arrow.core.left
import arrow.core.right
import arrow.fx.IO
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.BlockingMultiObserver
import java.math.BigDecimal
import media.luminary.client.model.ApiGenericError
import media.luminary.client.moshi.ApplicationJsonAdapterFactory
import media.luminary.client.moshi.BigDecimalJsonAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.client.moshi.ThreeMillisecondsDateTimeAdapter
import media.luminary.utils.appLazy
import org.threeten.bp.LocalDateTime
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * [NetworkClient] backed by the shared Retrofit instance. The API getters
 * forward to a Retrofit-built [NetworkClient]; a few extra endpoints are
 * created lazily from the same Retrofit instance.
 */
object SwaggerApiClient : NetworkClient {

    /**
     * A lateinit property, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var SERVER_API_URL: String

    lateinit var VERSION_NAME: String
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is set, which
     * matters because userAgent reads it.
     */
    var VERSION_CODE: Int by Delegates.notNull()
    /**
     * Follows the same rule: it must be assigned before its first read or the read throws.
     */
    var APP_VERSION_CODE: Int by Delegates.notNull()

    lateinit var httpClient: OkHttpClient

    /**
     * Hands over a lambda that returns uglyRetrofit instead of the value itself, so creating this
     * object does not read the lateinit property.
     */
    private val delegate: NetworkClient = NetworkClient.retrofit { uglyRetrofit }

    /**
     * Built on first access and cached. If uglyRetrofit is reassigned later, this keeps the
     * instance made from the earlier one.
     */
    val eventsEndpoint: IEventsEndpoint by lazy {
        uglyRetrofit.create(IEventsEndpoint::class.java)
    }

    val forceUpdate: ForceUpdateInterface by lazy {
        uglyRetrofit.create(ForceUpdateInterface::class.java)
    }

    val userSubscriptionEndpoint: UserSubscriptionEndpoint by lazy {
        uglyRetrofit.create(UserSubscriptionEndpoint::class.java)
    }

    val linkSharingEndpoint: LinkSharingApi by lazy {
        uglyRetrofit.create(LinkSharingApi::class.java)
    }

    /**
     * Computed once on first read. Changing VERSION_NAME or VERSION_CODE afterwards does not
     * change this cached string.
     */
    val userAgent: String by lazy {
        userAgent(VERSION_NAME, VERSION_CODE.toString())
    }

    // Each API getter passes through to the Retrofit-backed delegate.
    override val categories: CategoriesApi get() = delegate.categories

    override val clientSettings: ClientSettingsApi get() = delegate.clientSettings

    override val episode: EpisodeApi get() = delegate.episode

    override val episodeListen: EpisodeListenApi get() = delegate.episodeListen

    override val events: EventsApi get() = delegate.events

    override val home: HomeApi get() = delegate.home

    override val onboardingTopics: OnboardingTopicsApi get() = delegate.onboardingTopics

    override val playback: PlaybackApi get() = delegate.playback

    override val playerQueue: PlayerQueueApi get() = delegate.playerQueue

    override val podcast: PodcastApi get() = delegate.podcast

    override val premiumUpsell: PremiumUpsellApi get() = delegate.premiumUpsell

    override val publisher: PublisherApi get() = delegate.publisher

    override val ratings: RatingsApi get() = delegate.ratings

    override val recentSearch: RecentSearchApi get() = delegate.recentSearch

    override val search: SearchApi get() = delegate.search

    override val season: SeasonApi get() = delegate.season

    override val user: UserApi get() = delegate.user

    override val userAccountFeedback: UserAccountFeedbackApi get() =
        delegate.userAccountFeedback

    override val userCategory: UserCategoryApi get() = delegate.userCategory

    override val userDevice: UserDeviceApi get() = delegate.userDevice

    override val userEpisode: UserEpisodeApi get() = delegate.userEpisode

    override val userEpisodeFeedback: UserEpisodeFeedbackApi get() =
        delegate.userEpisodeFeedback

    override val userLogin: UserLoginApi get() = delegate.userLogin

    override val userLogout: UserLogoutApi get() = delegate.userLogout

    override val userOffer: UserOfferApi get() = delegate.userOffer

    override val userOnboardingTopics: UserOnboardingTopicsApi get() =
        delegate.userOnboardingTopics

    override val userPlaylist: UserPlaylistApi get() = delegate.userPlaylist

    override val userPodcast: UserPodcastApi get() = delegate.userPodcast

    override val userPodcastFeedback: UserPodcastFeedbackApi get() =
        delegate.userPodcastFeedback

    override val userPodcastsOnly: UserPodcastsOnlyApi get() = delegate.userPodcastsOnly

    override val userRatings: UserRatingsApi get() = delegate.userRatings

    override val userReferrals: UserReferralsApi get() = delegate.userReferrals

    override val userSettings: UserSettingsApi get() = delegate.userSettings

    override val userSubscription: UserSubscriptionApi get() = delegate.userSubscription

    override val userTransactions: UserTransactionsApi get() = delegate.userTransactions

    override val voice: VoiceApi get() = delegate.voice
}

/**
 * Caps the retry predicate in requestData. It is compared with a strict less-than, so the fifth
 * failure is final.
 */
private const val MAX_RETRY_COUNT = 5
/**
 * Shared by the delegate and every lazy endpoint above. All of them throw if they reach it before
 * it has been assigned.
 */
lateinit var uglyRetrofit: Retrofit
/**
 * Gives any Application access to the single SwaggerApiClient object. It does not create a new
 * client.
 */
val Application.networkClient: SwaggerApiClient by appLazy { SwaggerApiClient }

/**
 * Without this name, this function and the extension below would compile to static methods with
 * the same JVM signature in the same file class.
 */
@JvmName("requestDataOf")
fun <A> requestData(single: Single<A>, callback: (A?, ApiGenericError?) -> Unit) = single.requestData(callback)

/**
 * Calls the callback on the main thread with exactly one non-null argument. A final error becomes
 * ApiGenericError with code 0 and the throwable's message, or an empty list when the message is
 * null.
 */
fun <A> Single<A>.requestData(callback: (A?, ApiGenericError?) -> Unit) {
  // RxJava passes the failure count starting at 1. An ArrayIndexOutOfBoundsException on every try
  // is resubscribed at counts 1 to 4 and surfaces at count 5, which is five subscriptions in all.
  // Any other exception surfaces at once.
  retry { times, throwable ->
    Timber.e("SwaggerApiClient: API request failed: $throwable")
    Timber.d("SwaggerApiClient: should retry, retries:$times/$MAX_RETRY_COUNT, isRetryableError:${throwable is ArrayIndexOutOfBoundsException}")
    // Both conditions must hold to retry, so any other error type ends the Single after its first
    // failure.
    times < MAX_RETRY_COUNT && throwable is ArrayIndexOutOfBoundsException
  }
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(
      { callback(it, null) },
      { callback(null, ApiGenericError(0, listOfNotNull(it.message))) }
    )
}

/**
 * Blocks the calling thread until the Single succeeds or fails. It returns the error as Left, or
 * the success value as Right.
 */
fun <T> Single<T>.attempt(): Either<Throwable, T> {
  val observer = BlockingMultiObserver<T>()
  subscribe(observer)
  // Waits for a terminal event and returns null on success. This is why blockingGet below returns
  // at once with the stored value.
  val error = observer.blockingGetError()
  return if (error == null) observer.blockingGet().right() else error.left()
}

/**
 * Wraps the Single in a cancelable IO. Cancelling the IO runs the returned action, which disposes
 * the RxJava subscription.
 */
fun <A> Single<A>.asIO(): IO<A> = IO.cancelable { cb ->
  this
    .subscribe { result, error ->
      if (result != null) cb(Right(result))
      // Only the original error's toString is kept. Its type and stack trace are lost inside the
      // new RuntimeException.
      if (error != null) cb(Left(RuntimeException(error.toString())))
    }
    .let { disposable -> IO { disposable.dispose() } }
}

/**
 * Moshi consults adapters in the order they were added. For any type it handles, the application
 * factory therefore wins over the BigDecimal, LocalDateTime and millisecond adapters registered
 * after it.
 */
fun moshiConverterFactory(): MoshiConverterFactory = MoshiConverterFactory.create(
  Moshi.Builder()
    .add(ApplicationJsonAdapterFactory.INSTANCE)
    .add(BigDecimal::class.java, BigDecimalJsonAdapter)
    .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
    .add(ThreeMillisecondsDateTimeAdapter())
    .build()
)
