/*
 * Declares the single entry point through which callers reach the remote API groups: one read-only
 * property per API interface, thirty-six in all. The interface holds no state or logic of its own.
 * An implementation supplies each API object, and callers pick the group they need and call it
 * directly.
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

/**
 * Code can depend on this interface rather than on a concrete client, so another implementation
 * can supply different API objects behind the same properties.
 */
public interface NetworkClient {
    /**
     * An empty companion lets extension functions be declared on NetworkClient.Companion and
     * called as NetworkClient.name() without an instance.
     */
    public companion object {}

    /**
     * Every member is an abstract val, so each implementation must provide all of them. A val may
     * be backed by a getter, so callers should not assume that two reads return the same object.
     */
    public val categories: CategoriesApi
    public val clientSettings: ClientSettingsApi
    public val episode: EpisodeApi
    public val episodeListen: EpisodeListenApi
    public val events: EventsApi
    public val home: HomeApi
    public val onboardingTopics: OnboardingTopicsApi
    public val playback: PlaybackApi
    public val playerQueue: PlayerQueueApi
    public val podcast: PodcastApi
    public val premiumUpsell: PremiumUpsellApi
    public val publisher: PublisherApi
    public val ratings: RatingsApi
    public val recentSearch: RecentSearchApi
    public val search: SearchApi
    public val season: SeasonApi
    public val user: UserApi
    public val userAccountFeedback: UserAccountFeedbackApi
    public val userCategory: UserCategoryApi
    public val userDevice: UserDeviceApi
    public val userEpisode: UserEpisodeApi
    public val userEpisodeFeedback: UserEpisodeFeedbackApi
    public val userLogin: UserLoginApi
    public val userLogout: UserLogoutApi
    public val userOffer: UserOfferApi
    public val userOnboardingTopics: UserOnboardingTopicsApi
    public val userPlaylist: UserPlaylistApi
    public val userPodcast: UserPodcastApi
    public val userPodcastFeedback: UserPodcastFeedbackApi
    public val userPodcastsOnly: UserPodcastsOnlyApi
    public val userRatings: UserRatingsApi
    public val userReferrals: UserReferralsApi
    public val userSettings: UserSettingsApi
    public val userSubscription: UserSubscriptionApi
    public val userTransactions: UserTransactionsApi
    /**
     * Adding a member here breaks every implementation until it overrides the new property, since
     * interface properties without a body are abstract.
     */
    public val voice: VoiceApi
}
