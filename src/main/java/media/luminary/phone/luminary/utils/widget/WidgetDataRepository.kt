/*
 * Sits in front of WidgetCacheDao and WidgetApi for widget code. Cache calls pass straight
 * through, and most cached reads are moved onto the io scheduler. Remote calls turn a full URL
 * into a path for WidgetApi by cutting off everything up to the configured base URL. Each remote
 * method returns a failed Single instead of throwing when its URL is null. clearCache chains the
 * DAO clears so each one starts only after the one before it completes.
 */
package media.luminary.phone.luminary.utils.widget

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import media.luminary.client.api.WidgetApi
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.CompatShow
import media.luminary.client.model.FeaturedModel
import media.luminary.client.model.RecommendationsResponse
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class WidgetDataRepository @Inject constructor(
    private val widgetCacheDao: WidgetCacheDao,
    private val widgetApi: WidgetApi,
    @Named("base_url") private val baseUrl: String
) {
    fun addEpisodeListToCache(
        widgetUuid: String,
        episodeList: List<EpisodeDataItem>
    ) {
        widgetCacheDao.addEpisodeListToCache(widgetUuid, episodeList)
    }

    fun retrieveEpisodeListFromCache(
        widgetUuid: String?
    ): Maybe<List<EpisodeDataItem>> {
       // subscribeOn moves the map lookup onto an io thread, because Maybe.create only runs that
       // lookup at subscription.
       return widgetCacheDao.getEpisodeListFromCache(widgetUuid)
           .subscribeOn(Schedulers.io())
    }

    fun addShowListToCache(
        widgetUuid: String,
        showWidgetData: Pair<String, List<GridItemViewType>>
    ) {
       widgetCacheDao.addShowListToCache(widgetUuid, showWidgetData)
    }

    fun retrieveShowListFromCache(
        widgetUuid: String?
    ): Maybe<Pair<String, List<GridItemViewType>>> {
       return widgetCacheDao.getShowListFromCache(widgetUuid)
           .subscribeOn(Schedulers.io())
    }


    fun addShowListToCacheOld(
        widgetUuid: String,
        episodeList: List<GridItemViewType.Show>
    ) {
        widgetCacheDao.addShowListToCacheOld(widgetUuid, episodeList)
    }

    fun retrieveShowListFromCacheOld(
        widgetUuid: String?
    ): Maybe<List<GridItemViewType.Show>> {
        return widgetCacheDao.getShowListFromCacheOld(widgetUuid)
            .subscribeOn(Schedulers.io())
    }

    fun addTitleToCache(
        widgetUuid: String,
        title: String
    ) {
        widgetCacheDao.addTitleToCache(widgetUuid, title)
    }

    fun retrieveTitleFromCache(
        widgetUuid: String?
    ): Single<String> {
       // The DAO reads the map while it builds the Single. subscribeOn therefore moves only the
       // delivery onto io, not the read.
       return widgetCacheDao.getTitleFromCache(widgetUuid)
           .subscribeOn(Schedulers.io())
    }


    fun addNumberOfItemsOnWidget(widgetUuid: String, numberOfItems: Int) {
        widgetCacheDao.addNumberOfItemsOnWidget(widgetUuid, numberOfItems)
    }

    fun getNumberOfItemsOnWidget(widgetUuid: String): Single<Int> {
        // No scheduler is set here, unlike the other reads. The value is already fixed when the
        // Single is returned, and -1 means no count is stored.
        return widgetCacheDao.getNumberOfItemsOnWidget(widgetUuid)
    }

    /**
     * The clears run episode, then show, then title, and an error in one skips the rest. The map
     * filled by addShowListToCacheOld and the item counts are left untouched.
     */
    fun clearCache(): Completable {
        return widgetCacheDao.clearEpisodeCache()
            .andThen(widgetCacheDao.clearShowCache())
            .andThen(widgetCacheDao.clearTitleCache())
    }


    fun getShowRecommendationForPath(serviceUrl: String?): Single<RecommendationsResponse<CompatShow>> {
        // substringAfter drops everything through the first match of baseUrl: base "B/" and
        // "B/shows/7" give "shows/7". If baseUrl does not appear, the whole string is passed on. A
        // null url skips the request and yields Single.error, so subscribers get the failure
        // through onError.
        return serviceUrl?.substringAfter(baseUrl)?.let {
            widgetApi.getShowRecommendationForPath(it)
        } ?: Single.error(Throwable("getShowRecommendationForPath: serviceUrl is null"))
    }

    fun getEpisodeRecommendationForPath(serviceUrl: String?): Single<RecommendationsResponse<CompatEpisode>> {
        return serviceUrl?.substringAfter(baseUrl)?.let {
            // Path trimming and null handling work the same way as in
            // getShowRecommendationForPath; only the element type of the response differs.
            widgetApi.getEpisodeRecommendationForPath(it)
        } ?: Single.error(Throwable("getEpisodeRecommendationForPath: serviceUrl is null"))
    }

    fun getFeaturedWidgetData(featuredUrl: String?): Single<FeaturedModel> {
        return featuredUrl?.substringAfter(baseUrl)?.let {
            widgetApi.getFeaturedWidget(it)
        } ?: Single.error(Throwable("getFeaturedWidgetData: featuredUrl is null"))
    }

    /**
     * The list comes straight from WidgetApi; nothing here writes it into the cache.
     */
    fun getEpisodeList(episodeListUrl: String?): Single<List<CompatEpisode>> {
        return episodeListUrl?.substringAfter(baseUrl)?.let {
            widgetApi.getEpisodeList(it)
        } ?: Single.error(Throwable("getEpisodeList: episodeListUrl is null"))
    }

    fun getShowList(showListUrl: String?): Single<List<CompatShow>> {
        return showListUrl?.substringAfter(baseUrl)?.let {
            // Shows fetched here are not stored either; caching stays with the caller's
            // addShowListToCache calls.
            widgetApi.getShowList(it)
        } ?: Single.error(Throwable("getShowList: showListUrl is null"))
    }

}
