/*
 * Converts between the app's MediaItem and the Android MediaMetadataCompat bundle, in both
 * directions, and adds typed getters for single fields. toMetadata writes each field under either
 * a framework key or one of the custom string keys declared here, and toMediaItem and the getters
 * read the same keys back. Booleans are stored as longs, 1 or 0, through the putBoolean and
 * getBoolean pair at the end. Each reader must use the same key and the same encoding as the
 * writer, or the value comes back as a default.
 */
package media.luminary.audioplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.client.model.MediaType
import media.luminary.client.moshi.LocalDateTimeFormatter
import media.luminary.uuid
import org.threeten.bp.LocalDateTime

/**
 * Custom metadata keys. The strings are the bundle keys themselves, so renaming one makes values
 * written under the old string unreadable here.
 */
const val METADATA_KEY_MEDIA_TYPE = "com.media.luminary.metadata.key.mediaType"

const val METADATA_KEY_TYPE = "com.media.luminary.metadata.key.type"
const val METADATA_KEY_MEDIA_IMAGE_URL = "com.media.luminary.metadata.key.imageUrl"
const val METADATA_KEY_MEDIA_PROGRESS = "com.media.luminary.metadata.key.progress"
const val METADATA_KEY_MEDIA_IS_PREMIUM = "com.media.luminary.metadata.key.ispremium"
const val METADATA_KEY_MEDIA_SEASON_NUMBER = "com.media.luminary.metadata.key.seasonnumber"
const val METADATA_KEY_MEDIA_IS_PREMIUM_PODCAST = "com.media.luminary.metadata.key.ispremiumpodcast"
const val METADATA_KEY_MEDIA_PODCAST_UUID = "com.media.luminary.metadata.key.podcastuuid"
const val METADATA_KEY_MEDIA_IS_PLAYED = "com.media.luminary.metadata.key.isplayed"
const val METADATA_KEY_MEDIA_IS_BOOKMARKED = "com.media.luminary.metadata.key.isbookmarked"
const val METADATA_KEY_MEDIA_RELEASED_AT = "com.media.luminary.metadata.key.releasedat"
/**
 * Written by toMetadata with a fixed value, and read by nothing in this file.
 */
const val METADATA_KEY_LUMINARY_FLAGS = "com.media.luminary.metadata.key.flags"

const val METADATA_HLS_URL = "METADATA_HLS_URL"

/**
 * Some values go under two keys. title is written as TITLE and DISPLAY_TITLE, podcast as ALBUM and
 * DISPLAY_SUBTITLE, and podcastImageUrl as ART_URI and DISPLAY_ICON_URI. The framework builds its
 * MediaDescriptionCompat from the display keys and the others are read back here.
 */
inline fun MediaItem.toMetadata(): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, uuid)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, podcast)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, author)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .putLong(METADATA_KEY_MEDIA_PROGRESS, progress)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUrl)
        .putString(METADATA_HLS_URL, hlsUrl)
        .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, podcastImageUrl)
        .putBoolean(
            METADATA_KEY_MEDIA_IS_PREMIUM,
            isPremium
        )
        .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, trackNumber)
        .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, trackCount)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, podcast)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, podcastImageUrl)
        .putLong(
            MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
            if (isDownloaded) MediaDescriptionCompat.STATUS_DOWNLOADED else MediaDescriptionCompat.STATUS_NOT_DOWNLOADED
        )
        .putLong(
            METADATA_KEY_LUMINARY_FLAGS,
            2
        )
        .putString(
            METADATA_KEY_MEDIA_RELEASED_AT,
            releasedAt.format(LocalDateTimeFormatter)
        )
        .putLong(METADATA_KEY_MEDIA_SEASON_NUMBER, seasonNumber)
        .putString(METADATA_KEY_TYPE, type)
        .putBoolean(
            METADATA_KEY_MEDIA_IS_PREMIUM_PODCAST,
            isPremiumPodcast
        )
        .putBoolean(
            METADATA_KEY_MEDIA_IS_PLAYED,
            isPlayed
        )
        .putString(METADATA_KEY_MEDIA_IS_BOOKMARKED, bookmarkUuid)
        .putString(
            METADATA_KEY_MEDIA_PODCAST_UUID,
            podcastUuid
        )
        .putString(
            METADATA_KEY_MEDIA_IMAGE_URL,
            imageUrl
        )
        .putString(
            METADATA_KEY_MEDIA_TYPE,
            mediaType.value
        )
        .build()

/**
 * Pairs with Builder.putBoolean. A missing key reads as 0 from getLong, so an absent flag is
 * false. Any long other than 1 is also false.
 */
fun MediaMetadataCompat.getBoolean(key: String) = getLong(key) == 1L

inline val MediaMetadataCompat.mediaId
    get() = MediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
inline val MediaMetadataCompat.title: String
    get() = getString(MediaMetadataCompat.METADATA_KEY_TITLE)
inline val MediaMetadataCompat.podcast: String
    get() = getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
inline val MediaMetadataCompat.author: String
    get() = getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
inline val MediaMetadataCompat.duration
    get() = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
/**
 * Each String getter in this group returns the value stored under one key, so it expects
 * toMetadata to have written that key.
 */
inline val MediaMetadataCompat.imageUrl: String get() = getString(METADATA_KEY_MEDIA_IMAGE_URL)

inline val MediaMetadataCompat.trackNumber get() = getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)
inline val MediaMetadataCompat.trackCount get() = getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS)
inline val MediaMetadataCompat.mediaUrl: String get() = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
inline val MediaMetadataCompat.hlsUrl: String get() = getString(METADATA_HLS_URL)
inline val MediaMetadataCompat.isPremium get() = getBoolean(METADATA_KEY_MEDIA_IS_PREMIUM)
inline val MediaMetadataCompat.progress get() = getLong(METADATA_KEY_MEDIA_PROGRESS)
/**
 * Returns true only when the stored status equals STATUS_DOWNLOADED. Any other status, including a
 * missing one, gives false.
 */
inline val MediaMetadataCompat.offline
    get() = getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS) == MediaDescriptionCompat.STATUS_DOWNLOADED
/**
 * Parses with the same LocalDateTimeFormatter that toMetadata formats with, so the stored text
 * round-trips to the same LocalDateTime.
 */
inline val MediaMetadataCompat.releasedAt: LocalDateTime
    get() = LocalDateTime.parse(
        getString(METADATA_KEY_MEDIA_RELEASED_AT),
        LocalDateTimeFormatter
    )

inline val MediaMetadataCompat.seasonNumber get() = getLong(METADATA_KEY_MEDIA_SEASON_NUMBER)
inline val MediaMetadataCompat.type: String get() = getString(METADATA_KEY_TYPE)
inline val MediaMetadataCompat.isPremiumPodcast get() = getBoolean(METADATA_KEY_MEDIA_IS_PREMIUM_PODCAST)
inline val MediaMetadataCompat.isPlayed get() = getBoolean(METADATA_KEY_MEDIA_IS_PLAYED)
inline val MediaMetadataCompat.isDownloaded
    get() = getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS) == MediaDescriptionCompat.STATUS_DOWNLOADED
/**
 * Declared nullable, so a missing bookmark key comes back as null. The key is read under
 * METADATA_KEY_MEDIA_IS_BOOKMARKED as a string, the same way toMetadata writes it.
 */
inline val MediaMetadataCompat.bookmarkUuid: String? get() = getString(METADATA_KEY_MEDIA_IS_BOOKMARKED)
inline val MediaMetadataCompat.podcastUuid: String get() = getString(METADATA_KEY_MEDIA_PODCAST_UUID)
inline val MediaMetadataCompat.podcastImageUrl: String get() = getString(MediaMetadataCompat.METADATA_KEY_ART_URI)
/**
 * A missing type string is replaced with an empty string before MediaType.fromString is called.
 */
inline val MediaMetadataCompat.mediaType
    get() = MediaType.fromString(
        getString(METADATA_KEY_MEDIA_TYPE) ?: ""
    )

/**
 * Reverses toMetadata. The positional arguments must follow the order of MediaItem's constructor
 * parameters, because Kotlin matches them by position. The last five are named.
 */
inline fun MediaMetadataCompat.toMediaItem() =
    MediaItem(
        MediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)),
        getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
        getString(METADATA_HLS_URL),
        getString(MediaMetadataCompat.METADATA_KEY_TITLE),
        getString(MediaMetadataCompat.METADATA_KEY_ALBUM),
        getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
        getString(METADATA_KEY_MEDIA_IMAGE_URL),
        getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
        getLong(
            METADATA_KEY_MEDIA_PROGRESS
        ),
        getBoolean(METADATA_KEY_MEDIA_IS_PREMIUM),
        getLong(
            MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER
        ),
        getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS),
        description.description.toString(),
        LocalDateTime.parse(
            getString(
                METADATA_KEY_MEDIA_RELEASED_AT
            ),
            LocalDateTimeFormatter
        ),
        getLong(
            METADATA_KEY_MEDIA_SEASON_NUMBER
        ),
        getString(
            METADATA_KEY_TYPE
        ),
        getBoolean(
            METADATA_KEY_MEDIA_IS_PREMIUM_PODCAST
        ),
        getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS) == MediaDescriptionCompat.STATUS_DOWNLOADED,
        isPlayed = getBoolean(METADATA_KEY_MEDIA_IS_PLAYED),
        bookmarkUuid = getString(METADATA_KEY_MEDIA_IS_BOOKMARKED),
        podcastUuid = getString(METADATA_KEY_MEDIA_PODCAST_UUID),
        podcastImageUrl = getString(
            MediaMetadataCompat.METADATA_KEY_ART_URI
        ),
        mediaType = MediaType.fromString(
            getString(METADATA_KEY_MEDIA_TYPE) ?: ""
        )
    )

/**
 * A positive duration is required, so items with duration 0 are completed only through isPlayed.
 * Example: duration 1000 gives a threshold of 950.0, so progress 960 counts as completed and
 * progress 950 does not.
 */
inline val MediaMetadataCompat.isCompleted
    get() = (duration > 0 && progress > duration * 0.95) || isPlayed

/**
 * Stores true as 1 and false as 0 so getBoolean can compare the value with 1L. It returns the
 * builder so the call chain in toMetadata can continue.
 */
fun MediaMetadataCompat.Builder.putBoolean(key: String, value: Boolean): MediaMetadataCompat.Builder =
    putLong(key, if (value) 1 else 0)
