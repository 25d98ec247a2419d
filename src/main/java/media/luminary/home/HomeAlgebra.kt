/*
 * Caches home-screen content in the local database and exposes it as a reactive stream of
 * sections. refreshHome fetches buckets through the supplied function, then in one transaction
 * clears the stored sections and items and writes the new ones. home observes the item query on
 * the IO scheduler, so changes to stored rows emit a freshly rebuilt list. updateProgress changes
 * one stored item's progress, and that change reaches home's subscribers the same way. Both
 * factory overloads build the same implementation; the first only adapts a HomeApi into a
 * bucket-fetching function.
 */
package media.luminary.home

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.await
import media.luminary.client.api.HomeApi
import media.luminary.client.model.ContentBucket
import media.luminary.core.Database

interface HomeAlgebra {

    suspend fun refreshHome()

    /**
     * isPremium is fixed for the life of the returned stream; to change it, subscribe again with
     * the new value.
     */
    fun home(isPremium: Boolean): Observable<List<HomeSection>>

    suspend fun updateProgress(mediaId: MediaId, progress: Long)

    companion object {
        // Passes the API's getHomeBuckets as a method reference, so the implementation depends
        // only on a function returning a Single of buckets.
        operator fun invoke(db: Database,
                            home: HomeApi,
                            dispatchers: Dispatchers): HomeAlgebra = invoke(
            db,
            home::getHomeBuckets,
            dispatchers
        )

        // The object holds no state of its own; everything lives in db, so instances over the same
        // database see the same content.
        operator fun invoke(db: Database,
                            getHomeBuckets: () -> Single<List<ContentBucket>>,
                            dispatchers: Dispatchers): HomeAlgebra =
            object : HomeAlgebra {

                override suspend fun updateProgress(mediaId: MediaId, progress: Long) {
                    // Progress comes first, then the raw id value rather than the MediaId wrapper.
                    db.homeItemQueries.updateProgress(progress, mediaId.id)
                }

                // Rows are flat, each carrying its section's type, uuid and title. Grouping by
                // that triple rebuilds sections, and groupBy keeps first-appearance order, so
                // section order follows the query's row order.
                override fun home(isPremium: Boolean): Observable<List<HomeSection>> =
                        db.homeItemQueries.selectAllItems()
                            .asObservable(dispatchers.IOScheduler)
                            .mapToList()
                            .map { sections ->
                               sections.groupBy { section -> Triple(
                                   section.type,
                                   section.uuid,
                                   section.title
                               ) }
                               .map {

                                   val heading = it.key
                                   val type = heading.first
                                   val sectionId = heading.second

                                   // mapNotNull drops rows whose type_ is neither Episode nor
                                   // Podcast. A section made only of such rows ends up empty and
                                   // is removed by the filter after mapping.
                                   val items =
                                       it.value
                                       .mapNotNull { homeItem ->
                                           when (homeItem.type_) {
                                               // uuid_, imageUrl, title_, mediaUrl and isPremium
                                               // must be non-null, or the NullPointerException
                                               // errors the whole stream; author may be null.
                                               HomeItemType.Episode ->
                                                   HomeItem.Episode(
                                                       uuid = homeItem.uuid_!!,
                                                       imageUrl = homeItem.imageUrl!!,
                                                       title = homeItem.title_!!,
                                                       mediaUrl = homeItem.mediaUrl!!,
                                                       isPremium = homeItem.isPremium!!,
                                                       author = homeItem.author,
                                                       sectionId = sectionId
                                                   )
                                               // The podcast's own premium flag comes from
                                               // isPodcastPremium; isPremium on these rows belongs
                                               // to the episode to resume.
                                               HomeItemType.Podcast ->
                                                   HomeItem.Podcast(
                                                       uuid = homeItem.uuid_!!,
                                                       title = homeItem.title_!!,
                                                       imageUrl = homeItem.imageUrl!!,
                                                       isPremium = homeItem.isPodcastPremium!!,
                                                       status = when(homeItem.status!!) {
                                                           // Needs id, progress, duration and isPremium on the
                                                           // row; progress is the value written by
                                                           // updateProgress.
                                                           ContinueListeningStatusType.ResumeEpisode ->
                                                               ContinueListeningStatus.ResumeEpisode(
                                                                   id = MediaId(homeItem.id!!),
                                                                   progress = homeItem.progress!!,
                                                                   duration = homeItem.duration!!,
                                                                   isPremium = homeItem.isPremium!!
                                                               )
                                                           // Carries no data, so the episode columns may be
                                                           // null for this status.
                                                           ContinueListeningStatusType.AllCaughtUp ->
                                                               ContinueListeningStatus.AllCaughtUp
                                                       },
                                                       sectionId = sectionId
                                                   )
                                               else -> null
                                           }
                                       }

                                       homeSection(
                                           type = type,
                                           id = sectionId,
                                           title = heading.third,
                                           sectionItems = items
                                       )

                               }
                               .filter { it.items.isNotEmpty() }
                           }
                           .flatMap { homeSections ->

                               // Non-premium users additionally get the premium upsell section
                               val sections = if (isPremium) {
                                   listOf(HomeSection.AllCategories)
                               } else {
                                   listOf(HomeSection.AllCategories, HomeSection.BecomePremium)
                               }

                               // With no non-empty sections, for example before the first refresh,
                               // nothing is emitted for that result. Otherwise the fixed sections
                               // are appended: two stored sections give [s1, s2, AllCategories]
                               // for premium users and [s1, s2, AllCategories, BecomePremium]
                               // otherwise.
                               when (homeSections.isEmpty()) {
                                   true -> Observable.empty<List<HomeSection>>()
                                   else -> Observable.just(homeSections + sections)
                               }
                           }

                // Returns once the fetch and the database write have both finished. A fetch error
                // leaves the database untouched, because nothing is written before the buckets
                // arrive.
                override suspend fun refreshHome() {
                     getHomeBuckets()
                         .flatMap { buckets ->
                             Single.fromCallable {
                                 // One transaction makes the clear and the reinsert atomic, and an
                                 // exception inside it rolls it back, so the previous cache
                                 // survives.
                                 db.transaction {
                                     // Buckets are converted before anything is deleted.
                                     val homeSections =
                                         buckets.map { bucket -> bucket.toHomeSection() }
                                     // Clearing both tables drops any section or item missing from
                                     // the new response instead of leaving stale rows.
                                     db.homeItemQueries.deleteAllItems()
                                     db.homeItemQueries.deleteAllSections()
                                     homeSections
                                         .map { it.toHomeSectionDto() }
                                         .forEach { db.homeItemQueries.insertOrReplaceHomeSection(it) }
                                     // Items are written after all sections, each converted
                                     // together with its owning section so the row records that
                                     // section.
                                     homeSections
                                         .flatMap { section ->
                                             section.items.map { item ->
                                                 item.toHomeItemDto(section)
                                             }
                                         }
                                         .forEach { db.homeItemQueries.insertOrReplaceHomeItemDto(it) }
                                 }
                             }
                         }
                         .await()
                }
            }
    }
}
