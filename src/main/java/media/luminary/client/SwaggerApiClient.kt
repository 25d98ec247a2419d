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

/**
 * [NetworkClient] backed by the shared Retrofit instance. The API getters
 * forward to a Retrofit-built [NetworkClient]; a few extra endpoints are
 * created lazily from the same Retrofit instance.
 */
object SwaggerApiClient : NetworkClient {

    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var SERVER_API_URL: String

    /**
     * Must be assigned before userAgent is first read.
     */
    lateinit var VERSION_NAME: String
    /**
     * Reading either code before it is assigned throws IllegalStateException. Primitives cannot be
     * lateinit, so Delegates.notNull enforces the same rule.
     */
    var VERSION_CODE: Int by Delegates.notNull()
    var APP_VERSION_CODE: Int by Delegates.notNull()

    /**
     * Must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var httpClient: OkHttpClient

    /**
     * uglyRetrofit is passed as a lambda, so NetworkClient.retrofit decides when it is read, not
     * this object's initialisation.
     */
    private val delegate: NetworkClient = NetworkClient.retrofit { uglyRetrofit }

    /**
     * Created on first access from the same Retrofit instance the delegate uses. The default lazy
     * is synchronized, so concurrent first reads produce a single instance. If creation throws,
     * nothing is cached and the next access tries again.
     */
    val eventsEndpoint: IEventsEndpoint by lazy {
        uglyRetrofit.create(IEventsEndpoint::class.java)
    }

    /**
     * Same one-time lazy creation as eventsEndpoint.
     */
    val forceUpdate: ForceUpdateInterface by lazy {
        uglyRetrofit.create(ForceUpdateInterface::class.java)
    }

    /**
     * Same one-time lazy creation as eventsEndpoint.
     */
    val userSubscriptionEndpoint: UserSubscriptionEndpoint by lazy {
        uglyRetrofit.create(UserSubscriptionEndpoint::class.java)
    }

    /**
     * Same one-time lazy creation as eventsEndpoint.
     */
    val linkSharingEndpoint: LinkSharingApi by lazy {
        uglyRetrofit.create(LinkSharingApi::class.java)
    }

    /**
     * Computed once, on first read, from VERSION_NAME and VERSION_CODE. Both must be set before
     * then or the read throws. Later changes to either are not reflected.
     */
    val userAgent: String by lazy {
        userAgent(VERSION_NAME, VERSION_CODE.toString())
    }

    // Each API getter passes through to the Retrofit-backed delegate.
    override fun getCategories(): CategoriesApi = delegate.getCategories()

    override fun getClientSettings(): ClientSettingsApi = delegate.getClientSettings()

    override fun getEpisode(): EpisodeApi = delegate.getEpisode()

    override fun getEpisodeListen(): EpisodeListenApi = delegate.getEpisodeListen()

    override fun getEvents(): EventsApi = delegate.getEvents()

    override fun getHome(): HomeApi = delegate.getHome()

    override fun getOnboardingTopics(): OnboardingTopicsApi = delegate.getOnboardingTopics()

    override fun getPlayback(): PlaybackApi = delegate.getPlayback()

    override fun getPlayerQueue(): PlayerQueueApi = delegate.getPlayerQueue()

    override fun getPodcast(): PodcastApi = delegate.getPodcast()

    override fun getPremiumUpsell(): PremiumUpsellApi = delegate.getPremiumUpsell()

    override fun getPublisher(): PublisherApi = delegate.getPublisher()

    override fun getRatings(): RatingsApi = delegate.getRatings()

    override fun getRecentSearch(): RecentSearchApi = delegate.getRecentSearch()

    override fun getSearch(): SearchApi = delegate.getSearch()

    override fun getSeason(): SeasonApi = delegate.getSeason()

    override fun getUser(): UserApi = delegate.getUser()

    override fun getUserAccountFeedback(): UserAccountFeedbackApi =
        delegate.getUserAccountFeedback()

    override fun getUserCategory(): UserCategoryApi = delegate.getUserCategory()

    override fun getUserDevice(): UserDeviceApi = delegate.getUserDevice()

    override fun getUserEpisode(): UserEpisodeApi = delegate.getUserEpisode()

    override fun getUserEpisodeFeedback(): UserEpisodeFeedbackApi =
        delegate.getUserEpisodeFeedback()

    override fun getUserLogin(): UserLoginApi = delegate.getUserLogin()

    override fun getUserLogout(): UserLogoutApi = delegate.getUserLogout()

    override fun getUserOffer(): UserOfferApi = delegate.getUserOffer()

    override fun getUserOnboardingTopics(): UserOnboardingTopicsApi =
        delegate.getUserOnboardingTopics()

    override fun getUserPlaylist(): UserPlaylistApi = delegate.getUserPlaylist()

    override fun getUserPodcast(): UserPodcastApi = delegate.getUserPodcast()

    override fun getUserPodcastFeedback(): UserPodcastFeedbackApi =
        delegate.getUserPodcastFeedback()

    override fun getUserPodcastsOnly(): UserPodcastsOnlyApi = delegate.getUserPodcastsOnly()

    override fun getUserRatings(): UserRatingsApi = delegate.getUserRatings()

    override fun getUserReferrals(): UserReferralsApi = delegate.getUserReferrals()

    override fun getUserSettings(): UserSettingsApi = delegate.getUserSettings()

    override fun getUserSubscription(): UserSubscriptionApi = delegate.getUserSubscription()

    override fun getUserTransactions(): UserTransactionsApi = delegate.getUserTransactions()

    override fun getVoice(): VoiceApi = delegate.getVoice()
}
