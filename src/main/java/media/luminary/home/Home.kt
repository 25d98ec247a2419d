/*
 * Builds the home screen's data path. Buckets are fetched from the API and merged with
 * continue-listening and recommended results. They are then turned into HomeSection and HomeItem
 * values, which flatten into section and item DTOs for the database. homeSection rebuilds a
 * section from a stored type and toHomeSectionDto maps one back, so the two must stay in step.
 * wireHomeScreen connects the screen to the algebra's home stream and runs refresh requests on the
 * IO scheduler, zipping both streams together.
 */
package media.luminary.home

import android.app.Application
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.client.SwaggerApiClient
import media.luminary.client.api.HomeApi
import media.luminary.client.model.ContentBucket
import media.luminary.client.model.ContentItem
import media.luminary.effectMap
import media.luminary.persistence.db
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.utils.appLazy

/**
 * Lazily built through appLazy from the app's database, the generated home API and a new
 * Dispatchers instance.
 */
val Application.homeAlgebra by appLazy {
    HomeAlgebra(
        db = db,
        home = SwaggerApiClient.home,
        dispatchers = Dispatchers()
    )
}

fun wireHomeScreen(
    screen: HomeScreen,
    algebra: HomeAlgebra,
    dispatchers: Dispatchers,
    isPremium: Boolean
): Observable<Unit> {

    // Each refresh signal runs refreshHome on the IO scheduler. Exceptions inside the try are
    // swallowed, so one failed refresh does not end the stream. Any other error becomes a final
    // Unit through onErrorReturnItem.
    val refresh = screen.refresh()
        .subscribeOn(dispatchers.UIScheduler)
        .observeOn(dispatchers.IOScheduler)
        .effectMap {
            try {
                algebra.refreshHome()
            } catch (e: Exception) {
            }
        }
        .onErrorReturnItem(Unit)

    // zipWith pairs the n-th rendered home with the n-th refresh, so an emission needs both; for
    // example, two renders and one refresh give one emission.
    return algebra.home(isPremium)
        .observeOn(dispatchers.UIScheduler)
        .effectMap(screen::renderHome)
        .zipWith(refresh) { _, _ -> }
}

/**
 * The casts are unchecked because of erasure, so a list whose elements don't match the stored type
 * fails only when an element is later read as that subclass. Featured and Regular take mixed
 * lists.
 */
@Suppress("UNCHECKED_CAST")
internal fun homeSection(
    type: HomeSectionType,
    id: SectionId,
    title: String,
    sectionItems: List<HomeItem>
): HomeSection = when (type) {
    HomeSectionType.Episode -> HomeSection.Episode(id, title, sectionItems as List<HomeItem.Episode>)
    HomeSectionType.Featured -> HomeSection.Featured(id, title, sectionItems)
    HomeSectionType.Trailer -> HomeSection.Trailer(id, title, sectionItems as List<HomeItem.Episode>)
    HomeSectionType.Podcast -> HomeSection.Podcast(id, title, sectionItems as List<HomeItem.Podcast>)
    HomeSectionType.Regular -> HomeSection.Wide(id, title, sectionItems)
    HomeSectionType.ContinueListening -> HomeSection.ContinueListening(id, title, sectionItems as List<HomeItem.Podcast>)
}

/**
 * Wide is stored as Regular, and any other subclass, including Podcast, falls to the else branch.
 * For the six kinds homeSection knows, passing the result back through it gives the same subclass.
 */
internal fun HomeSection.toHomeSectionDto(): HomeSectionDto.Impl = HomeSectionDto.Impl(
    uuid = id,
    title = title,
    type = when (this) {
        is HomeSection.Episode -> HomeSectionType.Episode
        is HomeSection.Featured -> HomeSectionType.Featured
        is HomeSection.Trailer -> HomeSectionType.Trailer
        is HomeSection.Wide -> HomeSectionType.Regular
        is HomeSection.ContinueListening -> HomeSectionType.ContinueListening
        else -> HomeSectionType.Podcast
    }
)

/**
 * Items are tied to the given section's id, not their own sectionId. Fields a kind does not use
 * are stored as null or zero.
 */
internal fun HomeItem.toHomeItemDto(section: HomeSection): HomeItemDto.Impl {
    return when (this) {
        is HomeItem.Podcast -> {
            // isPremium comes from the resume episode, while isPodcastPremium keeps the podcast's
            // own flag.
            when (val it = status) {
                is ContinueListeningStatus.ResumeEpisode -> HomeItemDto.Impl(
                    uuid = this.uuid,
                    sectionId = section.id,
                    type = HomeItemType.Podcast,
                    title = title,
                    imageUrl = imageUrl,
                    status = ContinueListeningStatusType.ResumeEpisode,
                    isPremium = it.isPremium,
                    isPodcastPremium = isPremium,
                    mediaUrl = null,
                    author = null,
                    progress = it.progress,
                    duration = it.duration,
                    id = it.id.id
                )
                // There is no episode to resume, so id and isPremium are null and progress and
                // duration are zero.
                ContinueListeningStatus.AllCaughtUp -> HomeItemDto.Impl(
                    uuid = this.uuid,
                    sectionId = section.id,
                    type = HomeItemType.Podcast,
                    title = title,
                    imageUrl = imageUrl,
                    status = ContinueListeningStatusType.AllCaughtUp,
                    isPremium = null,
                    isPodcastPremium = isPremium,
                    mediaUrl = null,
                    author = null,
                    progress = 0L,
                    duration = 0L,
                    id = null
                )
            }
        }
        is HomeItem.Episode -> HomeItemDto.Impl(
            uuid = uuid,
            sectionId = section.id,
            type = HomeItemType.Episode,
            title = title,
            imageUrl = imageUrl,
            isPremium = isPremium,
            author = author,
            mediaUrl = mediaUrl,
            status = null,
            isPodcastPremium = null,
            id = null,
            progress = 0L,
            duration = 0L
        )
    }
}

/**
 * The three requests are zipped, so a failure of any one fails the whole result.
 * Continue-listening is merged before recommended.
 */
internal fun HomeApi.getHomeBuckets(): Single<List<ContentBucket>> {
    return getBuckets()
        .zipWith(getContinueListening(), mergeBucketsWithCL)
        .zipWith(getRecommendedPodcasts(), mergeBucketsWithRecommended)
}

// Swaps the continue-listening bucket for the first fetched one, dropping it when none came back.
val mergeBucketsWithCL = BiFunction<List<ContentBucket>, List<ContentBucket>, List<ContentBucket>> { home, cl ->
    home.mapNotNull {
        when {
            // A bucket with a null uuid never matches and is kept as it is.
            it.uuid?.let(::SectionId) == SectionId.continueListening -> cl.firstOrNull()
            else -> it
        }
    }
}

// Swaps the recommended bucket for the first fetched one, dropping it when none came back.
val mergeBucketsWithRecommended = BiFunction<List<ContentBucket>, List<ContentBucket>, List<ContentBucket>> { home, recommended ->
    home.mapNotNull {
        when {
            it.uuid?.let(::SectionId) == SectionId.recommended -> recommended.firstOrNull()
            else -> it
        }
    }
}

/**
 * Branch order decides the section kind. The two special ids are checked first, then bucketType,
 * then mediaSize. So a "featured" bucket with mediaSize "wide" becomes Featured, but an "episode"
 * bucket with mediaSize "medium" becomes Wide. A null uuid or name throws at the !!.
 */
internal fun ContentBucket.toHomeSection(): HomeSection = when {
    uuid?.let(::SectionId) == SectionId.continueListening -> {
        HomeSection.ContinueListening(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toPodcasts(uuid!!.let(::SectionId))
        )
    }
    uuid?.let(::SectionId) == SectionId.recommended -> {
        HomeSection.Podcast(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toPodcasts(uuid!!.let(::SectionId))
        )
    }
    bucketType == "featured" -> {
        HomeSection.Featured(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toItems(uuid!!.let(::SectionId))
        )
    }
    bucketType == "trailer" -> {
        HomeSection.Trailer(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toEpisodes(uuid!!.let(::SectionId))
        )
    }
    (mediaSize == "wide" || mediaSize == "medium") -> {
        HomeSection.Wide(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toItems(uuid!!.let(::SectionId))
        )
    }
    bucketType == "episode" -> {
        HomeSection.Episode(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toEpisodes(uuid!!.let(::SectionId))
        )
    }
    else -> {
        // Anything unmatched, including a null bucketType, falls back to a podcast section.
        HomeSection.Podcast(
            id = uuid!!.let(::SectionId),
            title = name!!,
            items = toPodcasts(uuid!!.let(::SectionId))
        )
    }
}

/**
 * A null items list gives an empty list. Only itemType "podcast" maps to a podcast; any other
 * value, null included, is read as an episode.
 */
private fun ContentBucket.toItems(sectionId: SectionId): List<HomeItem> {
    return items?.map {
        when (it.itemType) {
            "podcast" -> it.toPodcast(sectionId)
            else -> it.toEpisode(sectionId)
        }
    } ?: emptyList()
}

private fun ContentBucket.toEpisodes(sectionId: SectionId): List<HomeItem.Episode> {
    return items?.map {
        it.toEpisode(sectionId)
    } ?: emptyList()
}

private fun ContentBucket.toPodcasts(sectionId: SectionId): List<HomeItem.Podcast> {
    return items?.map {
        it.toPodcast(sectionId)
    } ?: emptyList()
}

/**
 * mediaUrl and title must be present or the !! throws. author is the publisher's name, or null
 * when there is no publisher.
 */
private fun ContentItem.toEpisode(sectionId: SectionId): HomeItem.Episode {
    return HomeItem.Episode(
        uuid = uuid,
        mediaUrl = mediaUrl!!,
        author = publisher?.name,
        title = title!!,
        imageUrl = imageUrl,
        isPremium = isExclusive,
        sectionId = sectionId
    )
}

private fun ContentItem.toPodcast(sectionId: SectionId): HomeItem.Podcast {
    // Only the season's first episode decides the status. No season or no episodes gives
    // AllCaughtUp.
    val ep = season?.episodes?.firstOrNull()
    return HomeItem.Podcast(
        uuid = uuid,
        title = title!!,
        imageUrl = imageUrl,
        isPremium = isExclusive,
        status = if (ep != null) {
            // Progress and duration take the listen record's values first, then the episode's own,
            // then 0. For example, no listen record and an elapsed of 120 give a progress of 120.
            // isExclusive must be non-null here.
            ContinueListeningStatus.ResumeEpisode(
                id = MediaId(ep.uuid),
                progress = ep.episodeListen?.elapsed ?: ep.elapsed ?: 0L,
                duration = ep.episodeListen?.runtime ?: ep.runtime ?: 0L,
                isPremium = ep.isExclusive!!,
            )
        } else {
            ContinueListeningStatus.AllCaughtUp
        },
        sectionId = sectionId
    )
}
