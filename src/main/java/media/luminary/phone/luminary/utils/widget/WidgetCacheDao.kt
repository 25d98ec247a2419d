/*
 * Keeps per-widget data in memory, keyed by widget id: episode lists, show lists in two shapes,
 * titles and item counts. Setters write straight into plain maps, and getters wrap the reads in Rx
 * types so callers can chain them. Nothing is persisted, so entries last only as long as this
 * singleton instance.
 */
package media.luminary.phone.luminary.utils.widget

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetCacheDao @Inject constructor() {

    private val episodeCacheMap = HashMap<String, List<EpisodeDataItem>>()

    private val showCacheMapOld = HashMap<String, List<GridItemViewType.Show>>()
    /**
     * The first half of the pair is stored and returned unchanged alongside the grid items;
     * nothing here reads it.
     */
    private val showCacheMap = HashMap<String, Pair<String, List<GridItemViewType>>>()
    private val titleCacheMap = HashMap<String, String>()
    private val itemsOnWidgetMap = HashMap<String, Int>()

    fun addEpisodeListToCache(
        widgetUuid: String,
        episodeList: List<EpisodeDataItem>
    ) {
        episodeCacheMap[widgetUuid] = episodeList
    }

    fun getEpisodeListFromCache(
        widgetUuid: String?
    ): Maybe<List<EpisodeDataItem>> {
        // The lookup runs on subscription, not when this method is called. A hit emits onSuccess,
        // and the emitter then ignores the onComplete that follows. A miss ends empty, and so does
        // a null id, since every setter takes a non-null key.
        return Maybe.create { emitter ->
            episodeCacheMap[widgetUuid]?.also { cacheList ->
                emitter.onSuccess(cacheList)
            }
            emitter.onComplete()
        }
    }

    fun clearEpisodeCache(): Completable = Completable.fromAction { episodeCacheMap.clear() }

    fun addShowListToCache(
        widgetUuid: String,
        showWidgetData: Pair<String, List<GridItemViewType>>
    ) {
        showCacheMap[widgetUuid] = showWidgetData
    }

    fun addShowListToCacheOld(
        widgetUuid: String,
        showList: List<GridItemViewType.Show>
    ) {
        showCacheMapOld[widgetUuid] = showList
    }

    fun getShowListFromCache(
        widgetUuid: String?
    ): Maybe<Pair<String, List<GridItemViewType>>> {
        return Maybe.create { emitter ->
            showCacheMap[widgetUuid]?.also { cacheList ->
                emitter.onSuccess(cacheList)
            }
            emitter.onComplete()
        }
    }

    fun getShowListFromCacheOld(
        widgetUuid: String?
    ): Maybe<List<GridItemViewType.Show>> {
        return Maybe.create { emitter ->
            showCacheMapOld[widgetUuid]?.also { cacheList ->
                emitter.onSuccess(cacheList)
            }
            emitter.onComplete()
        }
    }

    /**
     * Only the paired show map is cleared; lists stored through addShowListToCacheOld stay.
     */
    fun clearShowCache(): Completable = Completable.fromAction { showCacheMap.clear() }

    fun addTitleToCache(
        widgetUuid: String,
        title: String
    ) {
        titleCacheMap[widgetUuid] = title
    }

    fun getTitleFromCache(
        widgetUuid: String?
    ): Single<String> {
       // Single.just reads the map when this method runs, not on subscription. A missing title
       // gives a fallback value instead of an error.
       return Single.just(titleCacheMap[widgetUuid] ?: "")
    }

    fun clearTitleCache(): Completable = Completable.fromAction { titleCacheMap.clear() }

    fun addNumberOfItemsOnWidget(widgetUuid: String, numberOfItems: Int) {
        itemsOnWidgetMap[widgetUuid] = numberOfItems
    }

    fun getNumberOfItemsOnWidget(widgetUuid: String): Single<Int> {
        // -1 stands for no stored count, which keeps it apart from a real count of zero.
        return Single.just(itemsOnWidgetMap[widgetUuid] ?: -1)
    }
}
