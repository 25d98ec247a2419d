/*
 * Carries one podcast record that Moshi builds from JSON, matching each constructor parameter to
 * the key named in its @Json annotation, and lets Android pass that record between components as a
 * Parcel. writeToParcel writes every field in a fixed sequence and Creator.createFromParcel reads
 * them back in exactly that sequence, so adding, removing or reordering a field in one method must
 * be mirrored in the other. Nullable Boolean, Long and Publisher values are preceded by an int
 * presence flag, Strings go through writeString, which also carries null, and LocalDateTime values
 * are written as Java-serialized objects.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Only publisherUuid, title and uuid are required; every other property defaults to null, so JSON
 * that omits a key still yields an instance. Both subtitile and subtitle are kept as separate
 * values, each bound to its own JSON key.
 */
data class PodcastByPublisher(
    @param:Json(name = "publisher_uuid") val publisherUuid: String,
    @param:Json(name = "title") val title: String,
    @param:Json(name = "uuid") val uuid: String,
    @param:Json(name = "author") val author: String? = null,
    @param:Json(name = "block") val block: Boolean? = null,
    @param:Json(name = "cache_ttl") val cacheTtl: Long? = null,
    @param:Json(name = "complete") val complete: String? = null,
    @param:Json(name = "copyright") val copyright: String? = null,
    @param:Json(name = "created_at") val createdAt: LocalDateTime? = null,
    @param:Json(name = "deleted_at") val deletedAt: LocalDateTime? = null,
    @param:Json(name = "description") val description: String? = null,
    @param:Json(name = "description_html") val descriptionHtml: String? = null,
    @param:Json(name = "display_image_url") val displayImageUrl: String? = null,
    @param:Json(name = "explicit") val explicit: Boolean? = null,
    @param:Json(name = "feed_type") val feedType: String? = null,
    @param:Json(name = "has_dead_feed") val hasDeadFeed: Boolean? = null,
    @param:Json(name = "has_free_episodes") val hasFreeEpisodes: Boolean? = null,
    @param:Json(name = "has_incorrect_information") val hasIncorrectInformation: Boolean? = null,
    @param:Json(name = "image_url") val imageUrl: String? = null,
    @param:Json(name = "imported_category") val importedCategory: String? = null,
    @param:Json(name = "is_exclusive") val isExclusive: Boolean? = null,
    @param:Json(name = "language") val language: String? = null,
    @param:Json(name = "last_indexed_at") val lastIndexedAt: LocalDateTime? = null,
    @param:Json(name = "latest_episode_uuid") val latestEpisodeUuid: String? = null,
    @param:Json(name = "latest_released_at") val latestReleasedAt: LocalDateTime? = null,
    @param:Json(name = "link") val link: String? = null,
    @param:Json(name = "new_episodes_exclusive") val newEpisodesExclusive: Boolean? = null,
    @param:Json(name = "new_feed_url") val newFeedUrl: String? = null,
    @param:Json(name = "owner_email") val ownerEmail: String? = null,
    @param:Json(name = "owner_name") val ownerName: String? = null,
    @param:Json(name = "popularity_score") val popularityScore: Long? = null,
    @param:Json(name = "publisher") val publisher: Publisher? = null,
    @param:Json(name = "search_priority") val searchPriority: Long? = null,
    @param:Json(name = "seasons") val seasons: String? = null,
    @param:Json(name = "slug") val slug: String? = null,
    @param:Json(name = "state") val state: String? = null,
    @param:Json(name = "subtitile") val subtitile: String? = null,
    @param:Json(name = "subtitle") val subtitle: String? = null,
    @param:Json(name = "summary") val summary: String? = null,
    @param:Json(name = "updated_at") val updatedAt: LocalDateTime? = null
) : Parcelable {
    // Zero means the parcelled contents include no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is not consulted; the layout is the same whatever flags the caller
    // passes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three required Strings come first and are never null here, which createFromParcel
        // relies on when it asserts them with !!.
        parcel.writeString(publisherUuid)
        parcel.writeString(title)
        parcel.writeString(uuid)
        parcel.writeString(author)
        // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
        // true writes 1 then 1, so the reader knows from the first int whether a second one
        // follows.
        parcel.writeInt(if (block != null) 1 else 0)
        if (block != null) {
            parcel.writeInt(if (block) 1 else 0)
        }
        // The same flag scheme for a Long: a TTL of 3600 writes the int 1 followed by the long
        // 3600, while null writes only the int 0.
        parcel.writeInt(if (cacheTtl != null) 1 else 0)
        if (cacheTtl != null) {
            parcel.writeLong(cacheTtl)
        }
        parcel.writeString(complete)
        parcel.writeString(copyright)
        // LocalDateTime goes through writeSerializable, which also accepts null and reads back as
        // null, so these fields need no presence flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(deletedAt)
        parcel.writeString(description)
        parcel.writeString(descriptionHtml)
        parcel.writeString(displayImageUrl)
        parcel.writeInt(if (explicit != null) 1 else 0)
        if (explicit != null) {
            parcel.writeInt(if (explicit) 1 else 0)
        }
        parcel.writeString(feedType)
        parcel.writeInt(if (hasDeadFeed != null) 1 else 0)
        if (hasDeadFeed != null) {
            parcel.writeInt(if (hasDeadFeed) 1 else 0)
        }
        parcel.writeInt(if (hasFreeEpisodes != null) 1 else 0)
        if (hasFreeEpisodes != null) {
            parcel.writeInt(if (hasFreeEpisodes) 1 else 0)
        }
        parcel.writeInt(if (hasIncorrectInformation != null) 1 else 0)
        if (hasIncorrectInformation != null) {
            parcel.writeInt(if (hasIncorrectInformation) 1 else 0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(importedCategory)
        parcel.writeInt(if (isExclusive != null) 1 else 0)
        if (isExclusive != null) {
            parcel.writeInt(if (isExclusive) 1 else 0)
        }
        parcel.writeString(language)
        parcel.writeSerializable(lastIndexedAt)
        parcel.writeString(latestEpisodeUuid)
        parcel.writeSerializable(latestReleasedAt)
        parcel.writeString(link)
        parcel.writeInt(if (newEpisodesExclusive != null) 1 else 0)
        if (newEpisodesExclusive != null) {
            parcel.writeInt(if (newEpisodesExclusive) 1 else 0)
        }
        parcel.writeString(newFeedUrl)
        parcel.writeString(ownerEmail)
        parcel.writeString(ownerName)
        parcel.writeInt(if (popularityScore != null) 1 else 0)
        if (popularityScore != null) {
            parcel.writeLong(popularityScore)
        }
        // The nested Publisher writes its own fields inline at this point, right after a presence
        // flag; createFromParcel hands the same position to Publisher.CREATOR, so both classes
        // must agree on Publisher's layout.
        parcel.writeInt(if (publisher != null) 1 else 0)
        if (publisher != null) {
            publisher.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (searchPriority != null) 1 else 0)
        if (searchPriority != null) {
            parcel.writeLong(searchPriority)
        }
        parcel.writeString(seasons)
        parcel.writeString(slug)
        parcel.writeString(state)
        parcel.writeString(subtitile)
        parcel.writeString(subtitle)
        parcel.writeString(summary)
        // updatedAt is the last value written, and the reader must likewise consume it last.
        parcel.writeSerializable(updatedAt)
    }

    // Rebuilds an instance by reading values in the exact order writeToParcel wrote them; any
    // mismatch shifts every later read onto the wrong bytes.
    class Creator : Parcelable.Creator<PodcastByPublisher> {
        override fun createFromParcel(parcel: Parcel): PodcastByPublisher {
            // The !! turns a null here into a NullPointerException, which happens if the parcel
            // was not written by writeToParcel above.
            val publisherUuid = parcel.readString()!!
            val title = parcel.readString()!!
            val uuid = parcel.readString()!!
            val author = parcel.readString()
            // The flag int is read before the condition is evaluated, and the second int is read
            // only when the flag is non-zero: the sequence 1, 0 becomes false and a lone 0 becomes
            // null.
            val block = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val cacheTtl = if (parcel.readInt() == 0) null else parcel.readLong()
            val complete = parcel.readString()
            val copyright = parcel.readString()
            // The cast throws ClassCastException if the serialized object is not a LocalDateTime,
            // while a null read passes through as null.
            val createdAt = parcel.readSerializable() as LocalDateTime?
            val deletedAt = parcel.readSerializable() as LocalDateTime?
            val description = parcel.readString()
            val descriptionHtml = parcel.readString()
            val displayImageUrl = parcel.readString()
            val explicit =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val feedType = parcel.readString()
            val hasDeadFeed =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasFreeEpisodes =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasIncorrectInformation =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val imageUrl = parcel.readString()
            val importedCategory = parcel.readString()
            // Same presence-flag decoding as block, consuming one int when null and two otherwise.
            val isExclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val language = parcel.readString()
            val lastIndexedAt = parcel.readSerializable() as LocalDateTime?
            val latestEpisodeUuid = parcel.readString()
            val latestReleasedAt = parcel.readSerializable() as LocalDateTime?
            val link = parcel.readString()
            val newEpisodesExclusive =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val newFeedUrl = parcel.readString()
            val ownerEmail = parcel.readString()
            val ownerName = parcel.readString()
            // A zero flag yields null without reading a long, so the next read starts at the
            // Publisher flag.
            val popularityScore = if (parcel.readInt() == 0) null else parcel.readLong()
            // When the flag is set, Publisher.CREATOR consumes all of the publisher's fields
            // before searchPriority is read.
            val publisher = if (parcel.readInt() == 0) null else Publisher.CREATOR.createFromParcel(parcel)
            val searchPriority = if (parcel.readInt() == 0) null else parcel.readLong()
            val seasons = parcel.readString()
            val slug = parcel.readString()
            val state = parcel.readString()
            val subtitile = parcel.readString()
            val subtitle = parcel.readString()
            val summary = parcel.readString()
            // After this read the parcel position sits just past this object, which matters when
            // several records share one parcel.
            val updatedAt = parcel.readSerializable() as LocalDateTime?
            return PodcastByPublisher(publisherUuid,
                title,
                uuid,
                author,
                block,
                cacheTtl,
                complete,
                copyright,
                createdAt,
                deletedAt,
                description,
                descriptionHtml,
                displayImageUrl,
                explicit,
                feedType,
                hasDeadFeed,
                hasFreeEpisodes,
                hasIncorrectInformation,
                imageUrl,
                importedCategory,
                isExclusive,
                language,
                lastIndexedAt,
                latestEpisodeUuid,
                latestReleasedAt,
                link,
                newEpisodesExclusive,
                newFeedUrl,
                ownerEmail,
                ownerName,
                popularityScore,
                publisher,
                searchPriority,
                seasons,
                slug,
                state,
                subtitile,
                subtitle,
                summary,
                updatedAt)
        }

        /**
         * Array slots start as null and are filled by the framework as elements are unparcelled.
         */
        override fun newArray(size: Int): Array<PodcastByPublisher?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the creator through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastByPublisher> = Creator()
    }
}
