/*
 * Gives Moshi a JSON adapter for each listed search and model class, chosen by the exact class it
 * is asked about. Moshi calls create with the requested type, its qualifier annotations and
 * itself. The factory turns down any request that carries annotations, reduces the type to its raw
 * class and builds the matching Kotshi adapter, passing the calling Moshi to those whose
 * constructors take one. Any type without a match gets null, which tells Moshi to try its next
 * factory or its built-in adapters. The object holds no fields, so one shared instance can serve
 * every Moshi it is added to, and it only takes effect once it is added to a Moshi.Builder before
 * build.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

import media.luminary.client.api.search.KotshiPreSearchResponseJsonAdapter
import media.luminary.client.api.search.KotshiRestCompatEpisodeJsonAdapter
import media.luminary.client.api.search.KotshiRestCompatShowJsonAdapter
import media.luminary.client.api.search.KotshiRestPublisherJsonAdapter
import media.luminary.client.api.search.KotshiRestSearchCategoryJsonAdapter
import media.luminary.client.api.search.KotshiSearchResponseJsonAdapter
import media.luminary.client.api.search.KotshiSearchResponse_EpisodesResultJsonAdapter
import media.luminary.client.api.search.KotshiSearchResponse_PublishersResultJsonAdapter
import media.luminary.client.api.search.KotshiSearchResponse_RestImagesJsonAdapter
import media.luminary.client.api.search.KotshiSearchResponse_ShowsResultJsonAdapter
import media.luminary.client.api.search.PreSearchResponse
import media.luminary.client.api.search.RestCompatEpisode
import media.luminary.client.api.search.RestCompatShow
import media.luminary.client.api.search.RestPublisher
import media.luminary.client.api.search.RestSearchCategory
import media.luminary.client.api.search.SearchResponse
import media.luminary.client.model.AccountFeedbackResponse
import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.AdyenPaymentMethod
import media.luminary.client.model.AlexaProductResponse
import media.luminary.client.model.AnalyticsEvent
import media.luminary.client.model.AnalyticsEventSchema
import media.luminary.client.model.AnalyticsEvents
import media.luminary.client.model.AnalyticsEventsSchema
import media.luminary.client.model.AutoDownloadSetting
import media.luminary.client.model.AuxPodcastFields
import media.luminary.client.model.BillingContact
import media.luminary.client.model.Category
import media.luminary.client.model.CategoryAttrs
import media.luminary.client.model.CategoryWithPodcast
import media.luminary.client.model.ClientSettings
import media.luminary.client.model.ContentBucket
import media.luminary.client.model.ContentItem
import media.luminary.client.model.CurrentPlan
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.DeviceAttrsPut
import media.luminary.client.model.DuplicateAccountResponse
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeAttrs
import media.luminary.client.model.EpisodeListen
import media.luminary.client.model.EpisodeListenInput
import media.luminary.client.model.EpisodeListenSuccessResult
import media.luminary.client.model.EpisodeProgress
import media.luminary.client.model.EpisodeSearchResponse
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.EpisodeWithSeasonNum
import media.luminary.client.model.EpisodeWithSeasonNumAllOf
import media.luminary.client.model.ErrorResult
import media.luminary.client.model.EventApiResponse
import media.luminary.client.model.ExclusivePodcast
import media.luminary.client.model.ExclusivePodcastPagingResponse
import media.luminary.client.model.FeedbackAttrs
import media.luminary.client.model.HomeBucket
import media.luminary.client.model.HomeBundle
import media.luminary.client.model.HomeEpisode
import media.luminary.client.model.HomeEpisodeListen
import media.luminary.client.model.HomeListen
import media.luminary.client.model.HomePodcast
import media.luminary.client.model.InlineObject
import media.luminary.client.model.KotshiAccountFeedbackResponseJsonAdapter
import media.luminary.client.model.KotshiAddEpisodeAttrsJsonAdapter
import media.luminary.client.model.KotshiAdyenPaymentMethodJsonAdapter
import media.luminary.client.model.KotshiAlexaProductResponseJsonAdapter
import media.luminary.client.model.KotshiAnalyticsEventJsonAdapter
import media.luminary.client.model.KotshiAnalyticsEventSchemaJsonAdapter
import media.luminary.client.model.KotshiAnalyticsEventsJsonAdapter
import media.luminary.client.model.KotshiAnalyticsEventsSchemaJsonAdapter
import media.luminary.client.model.KotshiAutoDownloadSettingJsonAdapter
import media.luminary.client.model.KotshiAuxPodcastFieldsJsonAdapter
import media.luminary.client.model.KotshiBillingContactJsonAdapter
import media.luminary.client.model.KotshiCategoryAttrsJsonAdapter
import media.luminary.client.model.KotshiCategoryJsonAdapter
import media.luminary.client.model.KotshiCategoryWithPodcastJsonAdapter
import media.luminary.client.model.KotshiClientSettingsJsonAdapter
import media.luminary.client.model.KotshiContentBucketJsonAdapter
import media.luminary.client.model.KotshiContentItemJsonAdapter
import media.luminary.client.model.KotshiCurrentPlanJsonAdapter
import media.luminary.client.model.KotshiDeviceAttrsJsonAdapter
import media.luminary.client.model.KotshiDeviceAttrsPutJsonAdapter
import media.luminary.client.model.KotshiDuplicateAccountResponseJsonAdapter
import media.luminary.client.model.KotshiEpisodeAttrsJsonAdapter
import media.luminary.client.model.KotshiEpisodeJsonAdapter
import media.luminary.client.model.KotshiEpisodeListenInputJsonAdapter
import media.luminary.client.model.KotshiEpisodeListenJsonAdapter
import media.luminary.client.model.KotshiEpisodeListenSuccessResultJsonAdapter
import media.luminary.client.model.KotshiEpisodeProgressJsonAdapter
import media.luminary.client.model.KotshiEpisodeSearchResponseJsonAdapter
import media.luminary.client.model.KotshiEpisodeSearchResultJsonAdapter
import media.luminary.client.model.KotshiEpisodeWithSeasonNumAllOfJsonAdapter
import media.luminary.client.model.KotshiEpisodeWithSeasonNumJsonAdapter
import media.luminary.client.model.KotshiErrorResultJsonAdapter
import media.luminary.client.model.KotshiEventApiResponseJsonAdapter
import media.luminary.client.model.KotshiExclusivePodcastJsonAdapter
import media.luminary.client.model.KotshiExclusivePodcastPagingResponseJsonAdapter
import media.luminary.client.model.KotshiFeedbackAttrsJsonAdapter
import media.luminary.client.model.KotshiHomeBucketJsonAdapter
import media.luminary.client.model.KotshiHomeBundleJsonAdapter
import media.luminary.client.model.KotshiHomeEpisodeJsonAdapter
import media.luminary.client.model.KotshiHomeEpisodeListenJsonAdapter
import media.luminary.client.model.KotshiHomeListenJsonAdapter
import media.luminary.client.model.KotshiHomePodcastJsonAdapter
import media.luminary.client.model.KotshiInlineObjectJsonAdapter
import media.luminary.client.model.KotshiListeningStatsEpisodeJsonAdapter
import media.luminary.client.model.KotshiListeningStatsEpisodeSchemaJsonAdapter
import media.luminary.client.model.KotshiListeningStatsJsonAdapter
import media.luminary.client.model.KotshiListeningStatsListenJsonAdapter
import media.luminary.client.model.KotshiListeningStatsListenSchemaJsonAdapter
import media.luminary.client.model.KotshiListeningStatsSchemaJsonAdapter
import media.luminary.client.model.KotshiOfferEligibilityJsonAdapter
import media.luminary.client.model.KotshiOnboardingTopicJsonAdapter
import media.luminary.client.model.KotshiPlanJsonAdapter
import media.luminary.client.model.KotshiPlaylistJsonAdapter
import media.luminary.client.model.KotshiPodcastAttrsJsonAdapter
import media.luminary.client.model.KotshiPodcastByPublisherJsonAdapter
import media.luminary.client.model.KotshiPodcastEpisodeResultResponseJsonAdapter
import media.luminary.client.model.KotshiPodcastJsonAdapter
import media.luminary.client.model.KotshiPodcastPremiumItemJsonAdapter
import media.luminary.client.model.KotshiPodcastSearchResultJsonAdapter
import media.luminary.client.model.KotshiPodcastWithTrailersJsonAdapter
import media.luminary.client.model.KotshiPreSearchResultJsonAdapter
import media.luminary.client.model.KotshiPremiumUpsellResultJsonAdapter
import media.luminary.client.model.KotshiPriceChangeJsonAdapter
import media.luminary.client.model.KotshiPublisherJsonAdapter
import media.luminary.client.model.KotshiPublisherSearchResultJsonAdapter
import media.luminary.client.model.KotshiPublisherWithPodcastAllOfJsonAdapter
import media.luminary.client.model.KotshiPublisherWithPodcastJsonAdapter
import media.luminary.client.model.KotshiQualifiedListenJsonAdapter
import media.luminary.client.model.KotshiRatingAnswerJsonAdapter
import media.luminary.client.model.KotshiRatingJsonAdapter
import media.luminary.client.model.KotshiRatingsJsonAdapter
import media.luminary.client.model.KotshiRecentSearchJsonAdapter
import media.luminary.client.model.KotshiRecentSearchSuccessResultJsonAdapter
import media.luminary.client.model.KotshiRemoveContinueListeningPutJsonAdapter
import media.luminary.client.model.KotshiSearchKeywordJsonAdapter
import media.luminary.client.model.KotshiSearchResultListJsonAdapter
import media.luminary.client.model.KotshiSearchResultsJsonAdapter
import media.luminary.client.model.KotshiSeasonJsonAdapter
import media.luminary.client.model.KotshiShowDetailsEpisodesJsonAdapter
import media.luminary.client.model.KotshiShowDetailsResponseFieldsJsonAdapter
import media.luminary.client.model.KotshiShowDetailsTrailersJsonAdapter
import media.luminary.client.model.KotshiSuccessResultJsonAdapter
import media.luminary.client.model.KotshiTranscriptJsonAdapter
import media.luminary.client.model.KotshiTranscriptResponseJsonAdapter
import media.luminary.client.model.KotshiTrendingPodcastsJsonAdapter
import media.luminary.client.model.KotshiTypeaheadResultJsonAdapter
import media.luminary.client.model.KotshiTypeaheadResultListJsonAdapter
import media.luminary.client.model.KotshiUserAddDeviceResultJsonAdapter
import media.luminary.client.model.KotshiUserAddPodcastJsonAdapter
import media.luminary.client.model.KotshiUserAddSettingsResultJsonAdapter
import media.luminary.client.model.KotshiUserAttrsJsonAdapter
import media.luminary.client.model.KotshiUserCategoryJsonAdapter
import media.luminary.client.model.KotshiUserDeviceDeleteResponseJsonAdapter
import media.luminary.client.model.KotshiUserDeviceJsonAdapter
import media.luminary.client.model.KotshiUserEpisodeFeedbackCommentsJsonAdapter
import media.luminary.client.model.KotshiUserEpisodeFeedbackJsonAdapter
import media.luminary.client.model.KotshiUserEpisodeFeedbackSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserEpisodeJsonAdapter
import media.luminary.client.model.KotshiUserEpisodeUpdateResultJsonAdapter
import media.luminary.client.model.KotshiUserInReferralJsonAdapter
import media.luminary.client.model.KotshiUserJsonAdapter
import media.luminary.client.model.KotshiUserLibraryEpisodeJsonAdapter
import media.luminary.client.model.KotshiUserLibraryEpisodePagingResponseJsonAdapter
import media.luminary.client.model.KotshiUserLibraryPodcastEpisodesPagingResponseJsonAdapter
import media.luminary.client.model.KotshiUserLibraryPodcastJsonAdapter
import media.luminary.client.model.KotshiUserLibraryPodcastPagingResponseJsonAdapter
import media.luminary.client.model.KotshiUserLoginResultJsonAdapter
import media.luminary.client.model.KotshiUserOfferSignatureJsonAdapter
import media.luminary.client.model.KotshiUserOnboardingTopicJsonAdapter
import media.luminary.client.model.KotshiUserOnboardingTopicSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserOnboardingTopicsAttrsJsonAdapter
import media.luminary.client.model.KotshiUserPodcastFeedbackCommentJsonAdapter
import media.luminary.client.model.KotshiUserPodcastFeedbackJsonAdapter
import media.luminary.client.model.KotshiUserPodcastFeedbackSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserPodcastJsonAdapter
import media.luminary.client.model.KotshiUserPodcastSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserPodcastUpdateResultJsonAdapter
import media.luminary.client.model.KotshiUserRatesPodcastJsonAdapter
import media.luminary.client.model.KotshiUserRatingAttrsJsonAdapter
import media.luminary.client.model.KotshiUserRatingAttrsRatingsJsonAdapter
import media.luminary.client.model.KotshiUserRatingAttrsRatingsRatingAnswersJsonAdapter
import media.luminary.client.model.KotshiUserRatingJsonAdapter
import media.luminary.client.model.KotshiUserRatingsSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserReferralJsonAdapter
import media.luminary.client.model.KotshiUserRegisterAttrsJsonAdapter
import media.luminary.client.model.KotshiUserRegisterSuccessResultJsonAdapter
import media.luminary.client.model.KotshiUserSegmentAddressJsonAdapter
import media.luminary.client.model.KotshiUserSegmentJsonAdapter
import media.luminary.client.model.KotshiUserSettingJsonAdapter
import media.luminary.client.model.KotshiUserSettingsDeleteResponseJsonAdapter
import media.luminary.client.model.KotshiUserSubscriptionJsonAdapter
import media.luminary.client.model.KotshiUserSubscriptionSwitchJsonAdapter
import media.luminary.client.model.KotshiUserTransactionDetailInvoiceDetailsJsonAdapter
import media.luminary.client.model.KotshiUserTransactionDetailJsonAdapter
import media.luminary.client.model.KotshiUserTransactionJsonAdapter
import media.luminary.client.model.KotshiZuoraAccountJsonAdapter
import media.luminary.client.model.KotshiZuoraPaymentRequestJsonAdapter
import media.luminary.client.model.KotshiZuoraPricingJsonAdapter
import media.luminary.client.model.KotshiZuoraPricingSchemaJsonAdapter
import media.luminary.client.model.KotshiZuoraProductJsonAdapter
import media.luminary.client.model.KotshiZuoraProductResponseJsonAdapter
import media.luminary.client.model.KotshiZuoraProductResponseSchemaJsonAdapter
import media.luminary.client.model.KotshiZuoraProductSchemaJsonAdapter
import media.luminary.client.model.KotshiZuoraPromoDetailsJsonAdapter
import media.luminary.client.model.KotshiZuoraPromoPricingJsonAdapter
import media.luminary.client.model.KotshiZuoraPromoValidationResultJsonAdapter
import media.luminary.client.model.KotshiZuoraRatePlanChargesJsonAdapter
import media.luminary.client.model.KotshiZuoraRatePlanChargesSchemaJsonAdapter
import media.luminary.client.model.KotshiZuoraRatePlansJsonAdapter
import media.luminary.client.model.KotshiZuoraRatePlansSchemaJsonAdapter
import media.luminary.client.model.KotshiZuoraSubscriptionAndroidRequestJsonAdapter
import media.luminary.client.model.KotshiZuoraSubscriptionAppRequestJsonAdapter
import media.luminary.client.model.KotshiZuoraSubscriptionRequestJsonAdapter
import media.luminary.client.model.ListeningStats
import media.luminary.client.model.ListeningStatsEpisode
import media.luminary.client.model.ListeningStatsEpisodeSchema
import media.luminary.client.model.ListeningStatsListen
import media.luminary.client.model.ListeningStatsListenSchema
import media.luminary.client.model.ListeningStatsSchema
import media.luminary.client.model.OfferEligibility
import media.luminary.client.model.OnboardingTopic
import media.luminary.client.model.Plan
import media.luminary.client.model.Playlist
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastAttrs
import media.luminary.client.model.PodcastByPublisher
import media.luminary.client.model.PodcastEpisodeResultResponse
import media.luminary.client.model.PodcastPremiumItem
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.model.PodcastWithTrailers
import media.luminary.client.model.PreSearchResult
import media.luminary.client.model.PremiumUpsellResult
import media.luminary.client.model.PriceChange
import media.luminary.client.model.Publisher
import media.luminary.client.model.PublisherSearchResult
import media.luminary.client.model.PublisherWithPodcast
import media.luminary.client.model.PublisherWithPodcastAllOf
import media.luminary.client.model.QualifiedListen
import media.luminary.client.model.Rating
import media.luminary.client.model.RatingAnswer
import media.luminary.client.model.Ratings
import media.luminary.client.model.RecentSearch
import media.luminary.client.model.RecentSearchSuccessResult
import media.luminary.client.model.RemoveContinueListeningPut
import media.luminary.client.model.SearchKeyword
import media.luminary.client.model.SearchResultList
import media.luminary.client.model.SearchResults
import media.luminary.client.model.Season
import media.luminary.client.model.ShowDetailsEpisodes
import media.luminary.client.model.ShowDetailsResponseFields
import media.luminary.client.model.ShowDetailsTrailers
import media.luminary.client.model.SuccessResult
import media.luminary.client.model.Transcript
import media.luminary.client.model.TranscriptResponse
import media.luminary.client.model.TrendingPodcasts
import media.luminary.client.model.TypeaheadResult
import media.luminary.client.model.TypeaheadResultList
import media.luminary.client.model.User
import media.luminary.client.model.UserAddDeviceResult
import media.luminary.client.model.UserAddPodcast
import media.luminary.client.model.UserAddSettingsResult
import media.luminary.client.model.UserAttrs
import media.luminary.client.model.UserCategory
import media.luminary.client.model.UserDevice
import media.luminary.client.model.UserDeviceDeleteResponse
import media.luminary.client.model.UserEpisode
import media.luminary.client.model.UserEpisodeFeedback
import media.luminary.client.model.UserEpisodeFeedbackComments
import media.luminary.client.model.UserEpisodeFeedbackSuccessResult
import media.luminary.client.model.UserEpisodeUpdateResult
import media.luminary.client.model.UserInReferral
import media.luminary.client.model.UserLibraryEpisode
import media.luminary.client.model.UserLibraryEpisodePagingResponse
import media.luminary.client.model.UserLibraryPodcast
import media.luminary.client.model.UserLibraryPodcastEpisodesPagingResponse
import media.luminary.client.model.UserLibraryPodcastPagingResponse
import media.luminary.client.model.UserLoginResult
import media.luminary.client.model.UserOfferSignature
import media.luminary.client.model.UserOnboardingTopic
import media.luminary.client.model.UserOnboardingTopicSuccessResult
import media.luminary.client.model.UserOnboardingTopicsAttrs
import media.luminary.client.model.UserPodcast
import media.luminary.client.model.UserPodcastFeedback
import media.luminary.client.model.UserPodcastFeedbackComment
import media.luminary.client.model.UserPodcastFeedbackSuccessResult
import media.luminary.client.model.UserPodcastSuccessResult
import media.luminary.client.model.UserPodcastUpdateResult
import media.luminary.client.model.UserRatesPodcast
import media.luminary.client.model.UserRating
import media.luminary.client.model.UserRatingAttrs
import media.luminary.client.model.UserRatingAttrsRatings
import media.luminary.client.model.UserRatingAttrsRatingsRatingAnswers
import media.luminary.client.model.UserRatingsSuccessResult
import media.luminary.client.model.UserReferral
import media.luminary.client.model.UserRegisterAttrs
import media.luminary.client.model.UserRegisterSuccessResult
import media.luminary.client.model.UserSegment
import media.luminary.client.model.UserSegmentAddress
import media.luminary.client.model.UserSetting
import media.luminary.client.model.UserSettingsDeleteResponse
import media.luminary.client.model.UserSubscription
import media.luminary.client.model.UserSubscriptionSwitch
import media.luminary.client.model.UserTransaction
import media.luminary.client.model.UserTransactionDetail
import media.luminary.client.model.UserTransactionDetailInvoiceDetails
import media.luminary.client.model.ZuoraAccount
import media.luminary.client.model.ZuoraPaymentRequest
import media.luminary.client.model.ZuoraPricing
import media.luminary.client.model.ZuoraPricingSchema
import media.luminary.client.model.ZuoraProduct
import media.luminary.client.model.ZuoraProductResponse
import media.luminary.client.model.ZuoraProductResponseSchema
import media.luminary.client.model.ZuoraProductSchema
import media.luminary.client.model.ZuoraPromoDetails
import media.luminary.client.model.ZuoraPromoPricing
import media.luminary.client.model.ZuoraPromoValidationResult
import media.luminary.client.model.ZuoraRatePlanCharges
import media.luminary.client.model.ZuoraRatePlanChargesSchema
import media.luminary.client.model.ZuoraRatePlans
import media.luminary.client.model.ZuoraRatePlansSchema
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.model.ZuoraSubscriptionAppRequest
import media.luminary.client.model.ZuoraSubscriptionRequest

/**
 * This class can serialize and deserialize instances of the following classes:
 * <ul>
 * <li>[media.luminary.client.api.search.PreSearchResponse]</li>
 * <li>[media.luminary.client.api.search.RestCompatEpisode]</li>
 * <li>[media.luminary.client.api.search.RestCompatShow]</li>
 * <li>[media.luminary.client.api.search.RestPublisher]</li>
 * <li>[media.luminary.client.api.search.RestSearchCategory]</li>
 * <li>[media.luminary.client.api.search.SearchResponse]</li>
 * <li>[media.luminary.client.api.search.SearchResponse.EpisodesResult]</li>
 * <li>[media.luminary.client.api.search.SearchResponse.PublishersResult]</li>
 * <li>[media.luminary.client.api.search.SearchResponse.RestImages]</li>
 * <li>[media.luminary.client.api.search.SearchResponse.ShowsResult]</li>
 * <li>[media.luminary.client.model.AccountFeedbackResponse]</li>
 * <li>[media.luminary.client.model.AddEpisodeAttrs]</li>
 * <li>[media.luminary.client.model.AdyenPaymentMethod]</li>
 * <li>[media.luminary.client.model.AlexaProductResponse]</li>
 * <li>[media.luminary.client.model.AnalyticsEvent]</li>
 * <li>[media.luminary.client.model.AnalyticsEventSchema]</li>
 * <li>[media.luminary.client.model.AnalyticsEvents]</li>
 * <li>[media.luminary.client.model.AnalyticsEventsSchema]</li>
 * <li>[media.luminary.client.model.AutoDownloadSetting]</li>
 * <li>[media.luminary.client.model.AuxPodcastFields]</li>
 * <li>[media.luminary.client.model.BillingContact]</li>
 * <li>[media.luminary.client.model.CategoryAttrs]</li>
 * <li>[media.luminary.client.model.Category]</li>
 * <li>[media.luminary.client.model.CategoryWithPodcast]</li>
 * <li>[media.luminary.client.model.ClientSettings]</li>
 * <li>[media.luminary.client.model.ContentBucket]</li>
 * <li>[media.luminary.client.model.ContentItem]</li>
 * <li>[media.luminary.client.model.CurrentPlan]</li>
 * <li>[media.luminary.client.model.DeviceAttrs]</li>
 * <li>[media.luminary.client.model.DeviceAttrsPut]</li>
 * <li>[media.luminary.client.model.DuplicateAccountResponse]</li>
 * <li>[media.luminary.client.model.EpisodeAttrs]</li>
 * <li>[media.luminary.client.model.Episode]</li>
 * <li>[media.luminary.client.model.EpisodeListenInput]</li>
 * <li>[media.luminary.client.model.EpisodeListen]</li>
 * <li>[media.luminary.client.model.EpisodeListenSuccessResult]</li>
 * <li>[media.luminary.client.model.EpisodeProgress]</li>
 * <li>[media.luminary.client.model.EpisodeSearchResponse]</li>
 * <li>[media.luminary.client.model.EpisodeSearchResult]</li>
 * <li>[media.luminary.client.model.EpisodeWithSeasonNumAllOf]</li>
 * <li>[media.luminary.client.model.EpisodeWithSeasonNum]</li>
 * <li>[media.luminary.client.model.ErrorResult]</li>
 * <li>[media.luminary.client.model.EventApiResponse]</li>
 * <li>[media.luminary.client.model.ExclusivePodcast]</li>
 * <li>[media.luminary.client.model.ExclusivePodcastPagingResponse]</li>
 * <li>[media.luminary.client.model.FeedbackAttrs]</li>
 * <li>[media.luminary.client.model.HomeBucket]</li>
 * <li>[media.luminary.client.model.HomeBundle]</li>
 * <li>[media.luminary.client.model.HomeEpisode]</li>
 * <li>[media.luminary.client.model.HomeEpisodeListen]</li>
 * <li>[media.luminary.client.model.HomeListen]</li>
 * <li>[media.luminary.client.model.HomePodcast]</li>
 * <li>[media.luminary.client.model.InlineObject]</li>
 * <li>[media.luminary.client.model.ListeningStatsEpisode]</li>
 * <li>[media.luminary.client.model.ListeningStatsEpisodeSchema]</li>
 * <li>[media.luminary.client.model.ListeningStats]</li>
 * <li>[media.luminary.client.model.ListeningStatsListen]</li>
 * <li>[media.luminary.client.model.ListeningStatsListenSchema]</li>
 * <li>[media.luminary.client.model.ListeningStatsSchema]</li>
 * <li>[media.luminary.client.model.OfferEligibility]</li>
 * <li>[media.luminary.client.model.OnboardingTopic]</li>
 * <li>[media.luminary.client.model.Plan]</li>
 * <li>[media.luminary.client.model.Playlist]</li>
 * <li>[media.luminary.client.model.PodcastAttrs]</li>
 * <li>[media.luminary.client.model.PodcastByPublisher]</li>
 * <li>[media.luminary.client.model.PodcastEpisodeResultResponse]</li>
 * <li>[media.luminary.client.model.Podcast]</li>
 * <li>[media.luminary.client.model.PodcastPremiumItem]</li>
 * <li>[media.luminary.client.model.PodcastSearchResult]</li>
 * <li>[media.luminary.client.model.PodcastWithTrailers]</li>
 * <li>[media.luminary.client.model.PreSearchResult]</li>
 * <li>[media.luminary.client.model.PremiumUpsellResult]</li>
 * <li>[media.luminary.client.model.PriceChange]</li>
 * <li>[media.luminary.client.model.Publisher]</li>
 * <li>[media.luminary.client.model.PublisherSearchResult]</li>
 * <li>[media.luminary.client.model.PublisherWithPodcastAllOf]</li>
 * <li>[media.luminary.client.model.PublisherWithPodcast]</li>
 * <li>[media.luminary.client.model.QualifiedListen]</li>
 * <li>[media.luminary.client.model.RatingAnswer]</li>
 * <li>[media.luminary.client.model.Rating]</li>
 * <li>[media.luminary.client.model.Ratings]</li>
 * <li>[media.luminary.client.model.RecentSearch]</li>
 * <li>[media.luminary.client.model.RecentSearchSuccessResult]</li>
 * <li>[media.luminary.client.model.RemoveContinueListeningPut]</li>
 * <li>[media.luminary.client.model.SearchKeyword]</li>
 * <li>[media.luminary.client.model.SearchResultList]</li>
 * <li>[media.luminary.client.model.SearchResults]</li>
 * <li>[media.luminary.client.model.Season]</li>
 * <li>[media.luminary.client.model.ShowDetailsEpisodes]</li>
 * <li>[media.luminary.client.model.ShowDetailsResponseFields]</li>
 * <li>[media.luminary.client.model.ShowDetailsTrailers]</li>
 * <li>[media.luminary.client.model.SuccessResult]</li>
 * <li>[media.luminary.client.model.Transcript]</li>
 * <li>[media.luminary.client.model.TranscriptResponse]</li>
 * <li>[media.luminary.client.model.TrendingPodcasts]</li>
 * <li>[media.luminary.client.model.TypeaheadResult]</li>
 * <li>[media.luminary.client.model.TypeaheadResultList]</li>
 * <li>[media.luminary.client.model.UserAddDeviceResult]</li>
 * <li>[media.luminary.client.model.UserAddPodcast]</li>
 * <li>[media.luminary.client.model.UserAddSettingsResult]</li>
 * <li>[media.luminary.client.model.UserAttrs]</li>
 * <li>[media.luminary.client.model.UserCategory]</li>
 * <li>[media.luminary.client.model.UserDeviceDeleteResponse]</li>
 * <li>[media.luminary.client.model.UserDevice]</li>
 * <li>[media.luminary.client.model.UserEpisodeFeedbackComments]</li>
 * <li>[media.luminary.client.model.UserEpisodeFeedback]</li>
 * <li>[media.luminary.client.model.UserEpisodeFeedbackSuccessResult]</li>
 * <li>[media.luminary.client.model.UserEpisode]</li>
 * <li>[media.luminary.client.model.UserEpisodeUpdateResult]</li>
 * <li>[media.luminary.client.model.UserInReferral]</li>
 * <li>[media.luminary.client.model.User]</li>
 * <li>[media.luminary.client.model.UserLibraryEpisode]</li>
 * <li>[media.luminary.client.model.UserLibraryEpisodePagingResponse]</li>
 * <li>[media.luminary.client.model.UserLibraryPodcastEpisodesPagingResponse]</li>
 * <li>[media.luminary.client.model.UserLibraryPodcast]</li>
 * <li>[media.luminary.client.model.UserLibraryPodcastPagingResponse]</li>
 * <li>[media.luminary.client.model.UserLoginResult]</li>
 * <li>[media.luminary.client.model.UserOfferSignature]</li>
 * <li>[media.luminary.client.model.UserOnboardingTopic]</li>
 * <li>[media.luminary.client.model.UserOnboardingTopicSuccessResult]</li>
 * <li>[media.luminary.client.model.UserOnboardingTopicsAttrs]</li>
 * <li>[media.luminary.client.model.UserPodcastFeedbackComment]</li>
 * <li>[media.luminary.client.model.UserPodcastFeedback]</li>
 * <li>[media.luminary.client.model.UserPodcastFeedbackSuccessResult]</li>
 * <li>[media.luminary.client.model.UserPodcast]</li>
 * <li>[media.luminary.client.model.UserPodcastSuccessResult]</li>
 * <li>[media.luminary.client.model.UserPodcastUpdateResult]</li>
 * <li>[media.luminary.client.model.UserRatesPodcast]</li>
 * <li>[media.luminary.client.model.UserRatingAttrs]</li>
 * <li>[media.luminary.client.model.UserRatingAttrsRatings]</li>
 * <li>[media.luminary.client.model.UserRatingAttrsRatingsRatingAnswers]</li>
 * <li>[media.luminary.client.model.UserRating]</li>
 * <li>[media.luminary.client.model.UserRatingsSuccessResult]</li>
 * <li>[media.luminary.client.model.UserReferral]</li>
 * <li>[media.luminary.client.model.UserRegisterAttrs]</li>
 * <li>[media.luminary.client.model.UserRegisterSuccessResult]</li>
 * <li>[media.luminary.client.model.UserSegmentAddress]</li>
 * <li>[media.luminary.client.model.UserSegment]</li>
 * <li>[media.luminary.client.model.UserSetting]</li>
 * <li>[media.luminary.client.model.UserSettingsDeleteResponse]</li>
 * <li>[media.luminary.client.model.UserSubscription]</li>
 * <li>[media.luminary.client.model.UserSubscriptionSwitch]</li>
 * <li>[media.luminary.client.model.UserTransactionDetailInvoiceDetails]</li>
 * <li>[media.luminary.client.model.UserTransactionDetail]</li>
 * <li>[media.luminary.client.model.UserTransaction]</li>
 * <li>[media.luminary.client.model.ZuoraAccount]</li>
 * <li>[media.luminary.client.model.ZuoraPaymentRequest]</li>
 * <li>[media.luminary.client.model.ZuoraPricing]</li>
 * <li>[media.luminary.client.model.ZuoraPricingSchema]</li>
 * <li>[media.luminary.client.model.ZuoraProduct]</li>
 * <li>[media.luminary.client.model.ZuoraProductResponse]</li>
 * <li>[media.luminary.client.model.ZuoraProductResponseSchema]</li>
 * <li>[media.luminary.client.model.ZuoraProductSchema]</li>
 * <li>[media.luminary.client.model.ZuoraPromoDetails]</li>
 * <li>[media.luminary.client.model.ZuoraPromoPricing]</li>
 * <li>[media.luminary.client.model.ZuoraPromoValidationResult]</li>
 * <li>[media.luminary.client.model.ZuoraRatePlanCharges]</li>
 * <li>[media.luminary.client.model.ZuoraRatePlanChargesSchema]</li>
 * <li>[media.luminary.client.model.ZuoraRatePlans]</li>
 * <li>[media.luminary.client.model.ZuoraRatePlansSchema]</li>
 * <li>[media.luminary.client.model.ZuoraSubscriptionAndroidRequest]</li>
 * <li>[media.luminary.client.model.ZuoraSubscriptionAppRequest]</li>
 * <li>[media.luminary.client.model.ZuoraSubscriptionRequest]</li>
 * </ul>
 */
object KotshiApplicationJsonAdapterFactory : ApplicationJsonAdapterFactory() {
  /**
   * Moshi calls this when it needs an adapter for a type and annotation set. The result is either
   * a new adapter built by exactly one branch or null. Each call builds a new adapter object, so
   * adapters handed out here share nothing. The call has no other side effects. Returning null is
   * the normal answer for a type this factory does not cover, not an error: Moshi moves on through
   * the rest of its factory chain instead of failing at this point.
   */
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // These annotations are the JSON qualifier annotations on the request, for example a qualifier
    // placed on a property whose declared type is Podcast. A qualified request may need a wire
    // format different from the plain class, so the factory answers none of them, even for a class
    // listed below. Such requests are left to whatever factory handles that qualifier. An empty
    // set lets the lookup continue; one or more entries give null before the type is looked at at
    // all.
    if (annotations.isNotEmpty()) return null
    // Types.getRawType removes generic arguments. A parameterized type such as List of Podcast
    // becomes List, which matches no branch and returns null; Moshi's own collection adapter then
    // asks again for the element type Podcast, and that request lands on its branch here. A plain
    // Class comes back unchanged, and a wildcard with Podcast as its upper bound also becomes
    // Podcast. Matching uses Class equality, so a subclass of a listed class does not match its
    // parent's branch and gets null.
    return when (Types.getRawType(type)) {
      // Each branch pairs one class with the adapter named after it. The when tests branches from
      // top to bottom, but every condition is a different class, so at most one can match and the
      // order of branches never changes the result. Adding a class means adding the import of its
      // adapter and a branch; a class listed twice would leave the second branch unreachable. This
      // adapter receives moshi, the instance that called create, so any adapter it later asks that
      // instance for is found through the same factories, this one included.
      PreSearchResponse::class.java -> KotshiPreSearchResponseJsonAdapter(moshi)
      RestCompatEpisode::class.java -> KotshiRestCompatEpisodeJsonAdapter(moshi)
      RestCompatShow::class.java -> KotshiRestCompatShowJsonAdapter(moshi)
      // Unlike the branches above, this adapter is built with no argument. Nothing about the
      // calling Moshi is handed to it, and the same kind of adapter results whichever Moshi
      // instance asked. Each adapter's constructor decides whether it takes moshi. Passing moshi
      // to a no-argument constructor, or leaving it out where one is required, does not compile,
      // so this branch must change whenever that adapter's constructor changes.
      RestPublisher::class.java -> KotshiRestPublisherJsonAdapter()
      RestSearchCategory::class.java -> KotshiRestSearchCategoryJsonAdapter()
      SearchResponse::class.java -> KotshiSearchResponseJsonAdapter(moshi)
      // A nested class is matched by its own Class object, so SearchResponse.EpisodesResult needs
      // a branch of its own and is not covered by the SearchResponse branch above. Its adapter's
      // name joins the outer and inner class names with an underscore. All four nested
      // SearchResponse classes follow that pattern here, and each one needs its own entry, or a
      // request for it returns null.
      SearchResponse.EpisodesResult::class.java -> KotshiSearchResponse_EpisodesResultJsonAdapter(moshi)
      SearchResponse.PublishersResult::class.java -> KotshiSearchResponse_PublishersResultJsonAdapter(moshi)
      // RestImages is the only nested SearchResponse class whose adapter is built without moshi.
      // The other three nested classes and SearchResponse itself all receive the calling instance.
      SearchResponse.RestImages::class.java -> KotshiSearchResponse_RestImagesJsonAdapter()
      SearchResponse.ShowsResult::class.java -> KotshiSearchResponse_ShowsResultJsonAdapter(moshi)
      AccountFeedbackResponse::class.java -> KotshiAccountFeedbackResponseJsonAdapter()
      AddEpisodeAttrs::class.java -> KotshiAddEpisodeAttrsJsonAdapter()
      AdyenPaymentMethod::class.java -> KotshiAdyenPaymentMethodJsonAdapter()
      AlexaProductResponse::class.java -> KotshiAlexaProductResponseJsonAdapter()
      // The four analytics branches all pass moshi. The event classes and the classes whose names
      // add Schema are matched separately. A value declared as AnalyticsEventSchema therefore gets
      // its own adapter and never the one for AnalyticsEvent, and the same holds between
      // AnalyticsEvents and AnalyticsEventsSchema below.
      AnalyticsEvent::class.java -> KotshiAnalyticsEventJsonAdapter(moshi)
      AnalyticsEventSchema::class.java -> KotshiAnalyticsEventSchemaJsonAdapter(moshi)
      AnalyticsEvents::class.java -> KotshiAnalyticsEventsJsonAdapter(moshi)
      AnalyticsEventsSchema::class.java -> KotshiAnalyticsEventsSchemaJsonAdapter(moshi)
      AutoDownloadSetting::class.java -> KotshiAutoDownloadSettingJsonAdapter()
      AuxPodcastFields::class.java -> KotshiAuxPodcastFieldsJsonAdapter()
      BillingContact::class.java -> KotshiBillingContactJsonAdapter()
      CategoryAttrs::class.java -> KotshiCategoryAttrsJsonAdapter()
      // CategoryAttrs, Category and CategoryWithPodcast are three unrelated keys to this when,
      // even though their names share a stem. The adapter for CategoryAttrs on the line above is
      // built without moshi, while this one and the next receive it. Which form a class gets must
      // therefore be read from each adapter's constructor, not guessed from the name group.
      Category::class.java -> KotshiCategoryJsonAdapter(moshi)
      CategoryWithPodcast::class.java -> KotshiCategoryWithPodcastJsonAdapter(moshi)
      ClientSettings::class.java -> KotshiClientSettingsJsonAdapter()
      ContentBucket::class.java -> KotshiContentBucketJsonAdapter(moshi)
      ContentItem::class.java -> KotshiContentItemJsonAdapter(moshi)
      CurrentPlan::class.java -> KotshiCurrentPlanJsonAdapter(moshi)
      DeviceAttrs::class.java -> KotshiDeviceAttrsJsonAdapter()
      DeviceAttrsPut::class.java -> KotshiDeviceAttrsPutJsonAdapter()
      DuplicateAccountResponse::class.java -> KotshiDuplicateAccountResponseJsonAdapter()
      EpisodeAttrs::class.java -> KotshiEpisodeAttrsJsonAdapter()
      // Worked example: a request for Episode with no annotations passes the check above, reduces
      // to Episode's own Class and lands here, producing a new KotshiEpisodeJsonAdapter built with
      // the calling moshi. A request for EpisodeAttrs, on the line before, produces
      // KotshiEpisodeAttrsJsonAdapter built with no argument. Two classes with closely related
      // names thus end up with adapters built in different ways.
      Episode::class.java -> KotshiEpisodeJsonAdapter(moshi)
      EpisodeListenInput::class.java -> KotshiEpisodeListenInputJsonAdapter(moshi)
      EpisodeListen::class.java -> KotshiEpisodeListenJsonAdapter(moshi)
      EpisodeListenSuccessResult::class.java -> KotshiEpisodeListenSuccessResultJsonAdapter(moshi)
      EpisodeProgress::class.java -> KotshiEpisodeProgressJsonAdapter(moshi)
      EpisodeSearchResponse::class.java -> KotshiEpisodeSearchResponseJsonAdapter(moshi)
      EpisodeSearchResult::class.java -> KotshiEpisodeSearchResultJsonAdapter(moshi)
      // EpisodeWithSeasonNumAllOf and EpisodeWithSeasonNum on the next line are separate entries.
      // Because the comparison is on the exact Class, each request goes only to its own adapter
      // and never to the other's, whatever the relation between the two classes. This one is built
      // with no argument; the next one receives moshi.
      EpisodeWithSeasonNumAllOf::class.java -> KotshiEpisodeWithSeasonNumAllOfJsonAdapter()
      EpisodeWithSeasonNum::class.java -> KotshiEpisodeWithSeasonNumJsonAdapter(moshi)
      ErrorResult::class.java -> KotshiErrorResultJsonAdapter()
      EventApiResponse::class.java -> KotshiEventApiResponseJsonAdapter()
      ExclusivePodcast::class.java -> KotshiExclusivePodcastJsonAdapter(moshi)
      ExclusivePodcastPagingResponse::class.java -> KotshiExclusivePodcastPagingResponseJsonAdapter(moshi)
      FeedbackAttrs::class.java -> KotshiFeedbackAttrsJsonAdapter()
      HomeBucket::class.java -> KotshiHomeBucketJsonAdapter(moshi)
      HomeBundle::class.java -> KotshiHomeBundleJsonAdapter(moshi)
      HomeEpisode::class.java -> KotshiHomeEpisodeJsonAdapter(moshi)
      // HomeEpisodeListen is built with no argument, while HomeEpisode above and HomeListen below
      // receive moshi. HomePodcast, two lines down, is also built with no argument. The choice is
      // made class by class, so an adapter's constructor is the only reliable guide when a branch
      // in this Home group is edited.
      HomeEpisodeListen::class.java -> KotshiHomeEpisodeListenJsonAdapter()
      HomeListen::class.java -> KotshiHomeListenJsonAdapter(moshi)
      HomePodcast::class.java -> KotshiHomePodcastJsonAdapter()
      InlineObject::class.java -> KotshiInlineObjectJsonAdapter(moshi)
      ListeningStatsEpisode::class.java -> KotshiListeningStatsEpisodeJsonAdapter(moshi)
      ListeningStatsEpisodeSchema::class.java -> KotshiListeningStatsEpisodeSchemaJsonAdapter(moshi)
      ListeningStats::class.java -> KotshiListeningStatsJsonAdapter(moshi)
      ListeningStatsListen::class.java -> KotshiListeningStatsListenJsonAdapter(moshi)
      ListeningStatsListenSchema::class.java -> KotshiListeningStatsListenSchemaJsonAdapter(moshi)
      ListeningStatsSchema::class.java -> KotshiListeningStatsSchemaJsonAdapter(moshi)
      OfferEligibility::class.java -> KotshiOfferEligibilityJsonAdapter()
      OnboardingTopic::class.java -> KotshiOnboardingTopicJsonAdapter(moshi)
      Plan::class.java -> KotshiPlanJsonAdapter(moshi)
      Playlist::class.java -> KotshiPlaylistJsonAdapter(moshi)
      PodcastAttrs::class.java -> KotshiPodcastAttrsJsonAdapter(moshi)
      PodcastByPublisher::class.java -> KotshiPodcastByPublisherJsonAdapter(moshi)
      PodcastEpisodeResultResponse::class.java -> KotshiPodcastEpisodeResultResponseJsonAdapter(moshi)
      // Podcast sits among several podcast classes that each have their own entry. Requests for
      // PodcastAttrs, PodcastByPublisher or PodcastWithTrailers never reach this branch. A request
      // for a generic container of Podcast values only arrives here once Moshi asks for the
      // element type by itself.
      Podcast::class.java -> KotshiPodcastJsonAdapter(moshi)
      PodcastPremiumItem::class.java -> KotshiPodcastPremiumItemJsonAdapter(moshi)
      // PodcastSearchResult is built without moshi, unlike the podcast entries around it.
      // PublisherSearchResult, further down, is built the same way with no argument, while
      // Publisher and the publisher-with-podcast classes next to it receive moshi.
      PodcastSearchResult::class.java -> KotshiPodcastSearchResultJsonAdapter()
      PodcastWithTrailers::class.java -> KotshiPodcastWithTrailersJsonAdapter(moshi)
      PreSearchResult::class.java -> KotshiPreSearchResultJsonAdapter(moshi)
      PremiumUpsellResult::class.java -> KotshiPremiumUpsellResultJsonAdapter(moshi)
      PriceChange::class.java -> KotshiPriceChangeJsonAdapter()
      Publisher::class.java -> KotshiPublisherJsonAdapter(moshi)
      PublisherSearchResult::class.java -> KotshiPublisherSearchResultJsonAdapter()
      PublisherWithPodcastAllOf::class.java -> KotshiPublisherWithPodcastAllOfJsonAdapter(moshi)
      PublisherWithPodcast::class.java -> KotshiPublisherWithPodcastJsonAdapter(moshi)
      QualifiedListen::class.java -> KotshiQualifiedListenJsonAdapter(moshi)
      RatingAnswer::class.java -> KotshiRatingAnswerJsonAdapter(moshi)
      // Rating here and Ratings on the next line differ by one letter but are different classes
      // with different adapters, both built with moshi; RatingAnswer just above is a third. A
      // request for a list of Rating reduces to the list's raw class and gets null here, never the
      // Ratings adapter.
      Rating::class.java -> KotshiRatingJsonAdapter(moshi)
      Ratings::class.java -> KotshiRatingsJsonAdapter(moshi)
      RecentSearch::class.java -> KotshiRecentSearchJsonAdapter(moshi)
      RecentSearchSuccessResult::class.java -> KotshiRecentSearchSuccessResultJsonAdapter()
      RemoveContinueListeningPut::class.java -> KotshiRemoveContinueListeningPutJsonAdapter()
      SearchKeyword::class.java -> KotshiSearchKeywordJsonAdapter()
      SearchResultList::class.java -> KotshiSearchResultListJsonAdapter(moshi)
      SearchResults::class.java -> KotshiSearchResultsJsonAdapter(moshi)
      Season::class.java -> KotshiSeasonJsonAdapter(moshi)
      ShowDetailsEpisodes::class.java -> KotshiShowDetailsEpisodesJsonAdapter(moshi)
      ShowDetailsResponseFields::class.java -> KotshiShowDetailsResponseFieldsJsonAdapter(moshi)
      ShowDetailsTrailers::class.java -> KotshiShowDetailsTrailersJsonAdapter(moshi)
      // The adapter for SuccessResult takes no Moshi. The many classes whose names end in
      // SuccessResult, such as RecentSearchSuccessResult above or the user feedback success
      // results below, each have an entry of their own. A value declared as one of them is never
      // served by this adapter.
      SuccessResult::class.java -> KotshiSuccessResultJsonAdapter()
      Transcript::class.java -> KotshiTranscriptJsonAdapter()
      // TranscriptResponse receives moshi, while Transcript on the line before is built with no
      // argument. The response wrapper and the item it is named for are two separate keys, so a
      // request for Transcript alone never produces the response adapter, and the reverse is also
      // true.
      TranscriptResponse::class.java -> KotshiTranscriptResponseJsonAdapter(moshi)
      TrendingPodcasts::class.java -> KotshiTrendingPodcastsJsonAdapter(moshi)
      TypeaheadResult::class.java -> KotshiTypeaheadResultJsonAdapter()
      TypeaheadResultList::class.java -> KotshiTypeaheadResultListJsonAdapter(moshi)
      UserAddDeviceResult::class.java -> KotshiUserAddDeviceResultJsonAdapter()
      UserAddPodcast::class.java -> KotshiUserAddPodcastJsonAdapter()
      UserAddSettingsResult::class.java -> KotshiUserAddSettingsResultJsonAdapter()
      UserAttrs::class.java -> KotshiUserAttrsJsonAdapter(moshi)
      UserCategory::class.java -> KotshiUserCategoryJsonAdapter(moshi)
      UserDeviceDeleteResponse::class.java -> KotshiUserDeviceDeleteResponseJsonAdapter()
      UserDevice::class.java -> KotshiUserDeviceJsonAdapter(moshi)
      UserEpisodeFeedbackComments::class.java -> KotshiUserEpisodeFeedbackCommentsJsonAdapter()
      UserEpisodeFeedback::class.java -> KotshiUserEpisodeFeedbackJsonAdapter(moshi)
      UserEpisodeFeedbackSuccessResult::class.java -> KotshiUserEpisodeFeedbackSuccessResultJsonAdapter()
      UserEpisode::class.java -> KotshiUserEpisodeJsonAdapter(moshi)
      UserEpisodeUpdateResult::class.java -> KotshiUserEpisodeUpdateResultJsonAdapter()
      UserInReferral::class.java -> KotshiUserInReferralJsonAdapter()
      // User is placed among the User-prefixed classes in the order the imports sort them, which
      // has no effect on matching. Only a request whose raw type is exactly User reaches this
      // branch; UserAttrs, UserSetting and the rest each resolve through their own line.
      User::class.java -> KotshiUserJsonAdapter(moshi)
      UserLibraryEpisode::class.java -> KotshiUserLibraryEpisodeJsonAdapter()
      // The paging-response classes get their own adapters built with moshi. The item classes they
      // are named after, UserLibraryEpisode just above and UserLibraryPodcast below, are built
      // with no argument. A page and its item are looked up separately, so asking for the page
      // never returns the item's adapter, and the reverse is also true.
      UserLibraryEpisodePagingResponse::class.java -> KotshiUserLibraryEpisodePagingResponseJsonAdapter(moshi)
      UserLibraryPodcastEpisodesPagingResponse::class.java -> KotshiUserLibraryPodcastEpisodesPagingResponseJsonAdapter(moshi)
      UserLibraryPodcast::class.java -> KotshiUserLibraryPodcastJsonAdapter()
      UserLibraryPodcastPagingResponse::class.java -> KotshiUserLibraryPodcastPagingResponseJsonAdapter(moshi)
      UserLoginResult::class.java -> KotshiUserLoginResultJsonAdapter(moshi)
      UserOfferSignature::class.java -> KotshiUserOfferSignatureJsonAdapter()
      UserOnboardingTopic::class.java -> KotshiUserOnboardingTopicJsonAdapter(moshi)
      UserOnboardingTopicSuccessResult::class.java -> KotshiUserOnboardingTopicSuccessResultJsonAdapter()
      UserOnboardingTopicsAttrs::class.java -> KotshiUserOnboardingTopicsAttrsJsonAdapter()
      UserPodcastFeedbackComment::class.java -> KotshiUserPodcastFeedbackCommentJsonAdapter()
      UserPodcastFeedback::class.java -> KotshiUserPodcastFeedbackJsonAdapter(moshi)
      UserPodcastFeedbackSuccessResult::class.java -> KotshiUserPodcastFeedbackSuccessResultJsonAdapter()
      UserPodcast::class.java -> KotshiUserPodcastJsonAdapter(moshi)
      UserPodcastSuccessResult::class.java -> KotshiUserPodcastSuccessResultJsonAdapter()
      UserPodcastUpdateResult::class.java -> KotshiUserPodcastUpdateResultJsonAdapter(moshi)
      UserRatesPodcast::class.java -> KotshiUserRatesPodcastJsonAdapter()
      // The three rating-attribute classes nest by name: UserRatingAttrs, then
      // UserRatingAttrsRatings, then UserRatingAttrsRatingsRatingAnswers. The first two are built
      // with moshi and the innermost with no argument. Each needs its own branch, because a
      // request for one never falls through to the adapter of a class whose name contains it.
      UserRatingAttrs::class.java -> KotshiUserRatingAttrsJsonAdapter(moshi)
      UserRatingAttrsRatings::class.java -> KotshiUserRatingAttrsRatingsJsonAdapter(moshi)
      UserRatingAttrsRatingsRatingAnswers::class.java -> KotshiUserRatingAttrsRatingsRatingAnswersJsonAdapter()
      UserRating::class.java -> KotshiUserRatingJsonAdapter(moshi)
      UserRatingsSuccessResult::class.java -> KotshiUserRatingsSuccessResultJsonAdapter()
      UserReferral::class.java -> KotshiUserReferralJsonAdapter(moshi)
      UserRegisterAttrs::class.java -> KotshiUserRegisterAttrsJsonAdapter()
      UserRegisterSuccessResult::class.java -> KotshiUserRegisterSuccessResultJsonAdapter(moshi)
      UserSegmentAddress::class.java -> KotshiUserSegmentAddressJsonAdapter()
      UserSegment::class.java -> KotshiUserSegmentJsonAdapter(moshi)
      UserSetting::class.java -> KotshiUserSettingJsonAdapter(moshi)
      UserSettingsDeleteResponse::class.java -> KotshiUserSettingsDeleteResponseJsonAdapter()
      UserSubscription::class.java -> KotshiUserSubscriptionJsonAdapter(moshi)
      UserSubscriptionSwitch::class.java -> KotshiUserSubscriptionSwitchJsonAdapter(moshi)
      UserTransactionDetailInvoiceDetails::class.java -> KotshiUserTransactionDetailInvoiceDetailsJsonAdapter(moshi)
      UserTransactionDetail::class.java -> KotshiUserTransactionDetailJsonAdapter(moshi)
      UserTransaction::class.java -> KotshiUserTransactionJsonAdapter(moshi)
      // From here to the last branch the classes share one name prefix. All of them are built with
      // moshi except the promo pricing class, the promo validation result and the Android and app
      // subscription request classes, which are built with no argument.
      ZuoraAccount::class.java -> KotshiZuoraAccountJsonAdapter(moshi)
      ZuoraPaymentRequest::class.java -> KotshiZuoraPaymentRequestJsonAdapter(moshi)
      ZuoraPricing::class.java -> KotshiZuoraPricingJsonAdapter(moshi)
      // Each schema class is listed beside the class whose name it repeats without Schema. This
      // holds here and in the product, product response, rate-plan and rate-plan-charge pairs that
      // follow. The two classes in a pair are matched independently, and both adapters in every
      // such pair receive moshi.
      ZuoraPricingSchema::class.java -> KotshiZuoraPricingSchemaJsonAdapter(moshi)
      ZuoraProduct::class.java -> KotshiZuoraProductJsonAdapter(moshi)
      ZuoraProductResponse::class.java -> KotshiZuoraProductResponseJsonAdapter(moshi)
      ZuoraProductResponseSchema::class.java -> KotshiZuoraProductResponseSchemaJsonAdapter(moshi)
      ZuoraProductSchema::class.java -> KotshiZuoraProductSchemaJsonAdapter(moshi)
      ZuoraPromoDetails::class.java -> KotshiZuoraPromoDetailsJsonAdapter(moshi)
      // The promo pricing class and the promo validation result on the next line are built with no
      // argument, while the promo details class just above receives moshi. The three promo classes
      // therefore do not share one constructor form.
      ZuoraPromoPricing::class.java -> KotshiZuoraPromoPricingJsonAdapter()
      ZuoraPromoValidationResult::class.java -> KotshiZuoraPromoValidationResultJsonAdapter()
      ZuoraRatePlanCharges::class.java -> KotshiZuoraRatePlanChargesJsonAdapter(moshi)
      ZuoraRatePlanChargesSchema::class.java -> KotshiZuoraRatePlanChargesSchemaJsonAdapter(moshi)
      ZuoraRatePlans::class.java -> KotshiZuoraRatePlansJsonAdapter(moshi)
      ZuoraRatePlansSchema::class.java -> KotshiZuoraRatePlansSchemaJsonAdapter(moshi)
      // This and the next subscription request class are built with no argument, while the third,
      // on the last branch, receives moshi. Each request type therefore has its own adapter, built
      // in its own way, even though their names share a Request ending.
      ZuoraSubscriptionAndroidRequest::class.java -> KotshiZuoraSubscriptionAndroidRequestJsonAdapter()
      ZuoraSubscriptionAppRequest::class.java -> KotshiZuoraSubscriptionAppRequestJsonAdapter()
      // This is the last listed class. Any raw class not named in a branch above falls to the else
      // branch and returns null. That includes standard types such as String or Int and any new
      // model class without an entry; Moshi's built-in adapters or later factories then handle
      // them. A missing entry for a model class does not fail here; it leaves that class to
      // whatever Moshi falls back on.
      ZuoraSubscriptionRequest::class.java -> KotshiZuoraSubscriptionRequestJsonAdapter(moshi)
      else -> null
    }
  }
}
