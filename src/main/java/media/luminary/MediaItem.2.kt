package media.luminary

import android.app.Application

import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeListen
import media.luminary.client.model.MediaType
import media.luminary.client.networkClient
import media.luminary.persistence.Preferences
import media.luminary.persistence.getDb
import media.luminary.sqldelight.MediaItem.Impl
import media.luminary.utils.appLazy

val MediaItem.uuid: Uuid
    get() = mediaId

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
 * A null isPremium is not treated as free, so it plays only for subscribed users.
 */
fun isPlayable(isPremium: Boolean?) = isPremium == false || Preferences.userInfo.isSubscribed == true

/**
 * True only for a non-premium episode of a premium podcast.
 */
fun MediaItem.isFree() = isPremiumPodcast && !isPremium

/**
 * mediaType is stored as its string value and read back through MediaType.fromString.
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
	null,
)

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
	null,
)

val Episode.mediaId
	get() = MediaId(uuid)

/**
 * Completion needs progress above 95% of a positive duration, or the isPlayed flag. For example,
 * duration 1000 needs progress above 950. A zero duration always relies on isPlayed.
 */
fun MediaItem.isCompleted() = (duration > 0 && progress > duration * 0.95) || isPlayed

val Application.mediaStore: MediaStore by appLazy {
	MediaStore(
		db = getDb(this),
		getEpisodesAlgebra = episodesAlgebra,
		getPreferences = Preferences,
		getEpisode = networkClient.episode::getEpisode,
		getListenInfo = networkClient.playback::getEpisodeListenLastPlayed,
		removeBookmark = networkClient.userEpisode::deleteLibraryEpisode,
		addBookmark = networkClient.userEpisode::addLibraryEpisode,
		storeEpisodeProgress = { episodeUuid, progress, duration, isCompleted ->
			networkClient.episodeListen.storeEpisodeProgress(episodeUuid, progress, duration, isCompleted)
		},
		getEpisodeListen = { episodeUuid ->
			networkClient.episodeListen.getEpisodeProgress(episodeUuid)
				.map { it.episode ?: EpisodeListen.empty }
		},
		getNextEpisode = { uuid, context ->
			networkClient.episode.getNextEpisode(uuid, context.toString())
		},
	) { ConnectivityData.status.connected }
}
