/*
 * Defines the app's playable media record and converts it to and from the SQLDelight row type. The
 * row carries no hlsUrl and stores mediaType as its string value. Helpers check playability
 * against the saved subscription flag and decide completion from listening progress. The
 * per-application MediaStore is assembled here from the database, preferences and network client
 * calls, with connectivity passed in as a lambda.
 */
package media.luminary

import media.luminary.client.model.MediaType
import org.threeten.bp.LocalDateTime
import android.app.Application
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeListen
import media.luminary.client.networkClient
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.sqldelight.MediaItem.Impl
import media.luminary.utils.appLazy

data class MediaItem(
    val mediaId: MediaId,
    val mediaUrl: String,
    val hlsUrl: String,
    val title: String,
    val podcast: String,
    val author: String,
    val imageUrl: String,
    val duration: Long,
    val progress: Long,
    val isPremium: Boolean,
    val trackNumber: Long,
    val trackCount: Long,
    val description: String,
    val releasedAt: LocalDateTime,
    val seasonNumber: Long,
    val type: String,
    val isPremiumPodcast: Boolean,
    val isDownloaded: Boolean,
    val downloadDate: LocalDateTime? = null,
    val isPlayed: Boolean,
    val bookmarkUuid: String? = null,
    val bookmarkPosition: Long? = null,
    val podcastUuid: String,
    val podcastImageUrl: String,
    val mediaType: MediaType,
) {
    /**
     * Computed once when the item is built, so null and "" both count as not bookmarked.
     */
    val isBookmarked  = !bookmarkUuid.isNullOrEmpty()

    companion object {
        // A single shared placeholder whose releasedAt is fixed when the companion is first
        // initialised, not when it is read. Its bookmarkUuid of "" leaves isBookmarked false.
        val empty = MediaItem(
            mediaId = MediaId.empty,
            mediaUrl = "",
            hlsUrl = "",
            title = "",
            podcast = "",
            author = "",
            imageUrl = "",
            duration = 0,
            progress = 0,
            isPremium = false,
            trackNumber = 0,
            trackCount = 0,
            description = "",
            releasedAt = LocalDateTime.now(),
            seasonNumber = 0,
            type = "",
            isPremiumPodcast = false,
            isDownloaded = false,
            downloadDate = null,
            isPlayed = false,
            bookmarkUuid = "",
            bookmarkPosition = null,
            podcastUuid = "",
            podcastImageUrl = "",
            mediaType = MediaType.PODCAST,
        )
    }
}

val MediaItem.uuid: Uuid
    get() = mediaId.id

/**
 * Each read of this getter builds a new instance, unlike the single shared MediaItem.empty.
 */
val EpisodeListen.Companion.empty: EpisodeListen
	get() = EpisodeListen(
		null,
		0L,
		"",
		null,
		null,
		false,
		0L,
		null,
		null,
		null,
		null
	)

/**
 * A null isPremium is treated as premium, so it needs a subscription, and a null isSubscribed
 * counts as not subscribed.
 */
fun isPlayable(isPremium: Boolean?) = isPremium == false || Preferences.userInfo.isSubscribed == true

/**
 * True only for a non-premium episode inside a premium podcast.
 */
fun MediaItem.isFree() = isPremiumPodcast && !isPremium

/**
 * hlsUrl is not written here, so it is lost on a round trip through the database.
 */
fun MediaItem.toDb() = Impl(
	mediaId,
	mediaUrl,
	title,
	podcast,
	author,
	imageUrl,
	duration,
	progress,
	isPremium,
	trackNumber,
	trackCount,
	description,
	releasedAt,
	seasonNumber,
	type,
	isPremiumPodcast,
	isDownloaded,
	downloadDate,
	isPlayed,
	bookmarkUuid,
	bookmarkPosition,
	podcastUuid,
	podcastImageUrl,
	mediaType.value,
)

/**
 * hlsUrl comes back as "" because the row has no such column.
 */
fun media.luminary.sqldelight.MediaItem.toMediaItem() = MediaItem(
	mediaId,
	mediaUrl,
	"",
	title,
	podcast,
	author,
	imageUrl,
	duration,
	progress,
	isPremium,
	trackNumber,
	trackCount,
	description,
	releasedAt,
	seasonNumber,
	type,
	isPremiumPodcast,
	isDownloaded,
	downloadDate,
	isPlayed,
	// the stored bookmark column holds the bookmark uuid
	isBookmarked,
	bookmarkPosition,
	podcastUuid,
	podcastImageUrl,
	mediaType.let(MediaType::fromString),
)

val Episode.mediaId
	get() = MediaId(uuid)

/**
 * Progress must pass 95% of a positive duration. With duration 1000, progress 951 counts as
 * completed and 950 does not. With a zero duration, only isPlayed can mark the item completed.
 */
fun MediaItem.isCompleted() = (duration > 0 && progress > duration * 0.95) || isPlayed

val Application.mediaStore: MediaStore by appLazy {
	// A missing episode in the progress response becomes EpisodeListen.empty. The fetchNextEpisode
	// context goes to the API as its toString() form, and the trailing lambda reads the current
	// connectivity state on each call.
	MediaStore(
		queries = db,
		episodesAlgebra = episodesAlgebra,
		preferences = Preferences,
		fetchEpisode = networkClient.episode::getEpisode,
		fetchLastPlayed = networkClient.playback::getEpisodeListenLastPlayed,
		deleteBookmark = networkClient.userEpisode::deleteLibraryEpisode,
		addBookmark = networkClient.userEpisode::addLibraryEpisode,
		storeEpisodeProgress = { episodeUuid, progress, duration, isCompleted ->
			networkClient.episodeListen.storeEpisodeProgress(episodeUuid, progress, duration, isCompleted)
		},
		fetchEpisodeProgress = { episodeUuid ->
			networkClient.episodeListen.getEpisodeProgress(episodeUuid)
				.map { it.episode ?: EpisodeListen.empty }
		},
		fetchNextEpisode = { uuid, context ->
			networkClient.episode.getNextEpisode(uuid, context.toString())
		},
	) { ConnectivityData.status.connected }
}
