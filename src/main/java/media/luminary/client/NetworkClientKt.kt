/*
 * Builds a NetworkClient whose service interfaces are all backed by one Retrofit instance supplied
 * on demand. The factory runs only when the first API property is read. Each property turns its
 * interface into a Retrofit proxy on its own first read and then keeps returning that same proxy.
 * All properties share the single lazily built Retrofit, so base URL, HTTP client and converters
 * are whatever the factory configured. No call order is required, and unread properties cost
 * nothing.
 */
package media.luminary.client

import media.luminary.client.api.CategoriesApi
import media.luminary.client.api.ClientSettingsApi
import media.luminary.client.api.EpisodeApi
import media.luminary.client.api.EpisodeListenApi
import media.luminary.client.api.EventsApi
import media.luminary.client.api.HomeApi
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
import media.luminary.client.api.UserTransactionsApi
import media.luminary.client.api.VoiceApi

import retrofit2.Retrofit

/**
 * Taking a function rather than a Retrofit lets callers defer building the HTTP stack until a
 * request is actually needed; constructing the returned object neither calls f nor touches the
 * network.
 */
public fun NetworkClient.Companion.retrofit(
    f: () -> Retrofit,
): NetworkClient = object : NetworkClient {

    // Kotlin's default lazy is synchronized, so if several threads read API properties at once f
    // still runs only once; if f throws, nothing is cached and the next property read calls f
    // again.
    val retrofit by lazy { f() }

    // Every property below follows this pattern: the first read forces the shared retrofit above
    // (and so f, if it has not run yet), then Retrofit.create builds a dynamic proxy for the
    // interface; later reads return the cached proxy, so callers may hold it or re-read the
    // property freely.
    override val categories: CategoriesApi by lazy {
        // Retrofit.create rejects a type that is not an interface with IllegalArgumentException;
        // because lazy does not store failures, such an error would be thrown again on every read.
        retrofit.create(CategoriesApi::class.java)
    }

    override val clientSettings: ClientSettingsApi by lazy {
        retrofit.create(ClientSettingsApi::class.java)
    }

    override val episode: EpisodeApi by lazy {
        retrofit.create(EpisodeApi::class.java)
    }

    override val episodeListen: EpisodeListenApi by lazy {
        retrofit.create(EpisodeListenApi::class.java)
    }

    override val events: EventsApi by lazy {
        retrofit.create(EventsApi::class.java)
    }

    override val home: HomeApi by lazy {
        retrofit.create(HomeApi::class.java)
    }

    override val onboardingTopics: OnboardingTopicsApi by lazy {
        retrofit.create(OnboardingTopicsApi::class.java)
    }

    override val playback: PlaybackApi by lazy {
        retrofit.create(PlaybackApi::class.java)
    }

    override val podcast: PodcastApi by lazy {
        retrofit.create(PodcastApi::class.java)
    }

    override val premiumUpsell: PremiumUpsellApi by lazy {
        retrofit.create(PremiumUpsellApi::class.java)
    }

    override val publisher: PublisherApi by lazy {
        retrofit.create(PublisherApi::class.java)
    }

    override val ratings: RatingsApi by lazy {
        retrofit.create(RatingsApi::class.java)
    }

    override val recentSearch: RecentSearchApi by lazy {
        retrofit.create(RecentSearchApi::class.java)
    }

    override val search: SearchApi by lazy {
        retrofit.create(SearchApi::class.java)
    }

    override val season: SeasonApi by lazy {
        retrofit.create(SeasonApi::class.java)
    }

    // Adding a service means one more override in this same shape, since the NetworkClient
    // interface decides which properties must exist.
    override val user: UserApi by lazy {
        retrofit.create(UserApi::class.java)
    }

    override val userAccountFeedback: UserAccountFeedbackApi by lazy {
        retrofit.create(UserAccountFeedbackApi::class.java)
    }

    override val userCategory: UserCategoryApi by lazy {
        retrofit.create(UserCategoryApi::class.java)
    }

    override val userDevice: UserDeviceApi by lazy {
        retrofit.create(UserDeviceApi::class.java)
    }

    override val userEpisode: UserEpisodeApi by lazy {
        retrofit.create(UserEpisodeApi::class.java)
    }

    override val userEpisodeFeedback: UserEpisodeFeedbackApi by lazy {
        retrofit.create(UserEpisodeFeedbackApi::class.java)
    }

    // userLogin and userLogout are separate interfaces but share the same Retrofit, so any
    // interceptors or converters set up in f apply to both alike.
    override val userLogin: UserLoginApi by lazy {
        retrofit.create(UserLoginApi::class.java)
    }

    override val userLogout: UserLogoutApi by lazy {
        retrofit.create(UserLogoutApi::class.java)
    }

    override val userOffer: UserOfferApi by lazy {
        retrofit.create(UserOfferApi::class.java)
    }

    override val userOnboardingTopics: UserOnboardingTopicsApi by lazy {
        retrofit.create(UserOnboardingTopicsApi::class.java)
    }

    override val userPlaylist: UserPlaylistApi by lazy {
        retrofit.create(UserPlaylistApi::class.java)
    }

    override val userPodcast: UserPodcastApi by lazy {
        retrofit.create(UserPodcastApi::class.java)
    }

    override val userPodcastFeedback: UserPodcastFeedbackApi by lazy {
        retrofit.create(UserPodcastFeedbackApi::class.java)
    }

    override val userPodcastsOnly: UserPodcastsOnlyApi by lazy {
        retrofit.create(UserPodcastsOnlyApi::class.java)
    }

    override val userRatings: UserRatingsApi by lazy {
        retrofit.create(UserRatingsApi::class.java)
    }

    override val userReferrals: UserReferralsApi by lazy {
        retrofit.create(UserReferralsApi::class.java)
    }

    override val userSettings: UserSettingsApi by lazy {
        retrofit.create(UserSettingsApi::class.java)
    }

    override val userSubscription: UserSubscriptionApi by lazy {
        retrofit.create(UserSubscriptionApi::class.java)
    }

    override val userTransactions: UserTransactionsApi by lazy {
        retrofit.create(UserTransactionsApi::class.java)
    }

    override val voice: VoiceApi by lazy {
        retrofit.create(VoiceApi::class.java)
    }

    // playerQueue comes last, out of alphabetical order, but placement has no effect: each lazy
    // property is independent and initializes only when read.
    override val playerQueue: PlayerQueueApi by lazy {
        retrofit.create(PlayerQueueApi::class.java)
    }
}
