/*
 * Podcast is a data model that Moshi builds from JSON using the @Json key names. It can also be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes every field in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always be edited together. Strings go through writeString, which carries null itself. Dates are
 * stored as Serializable, and nullable numbers, booleans, lists and nested objects are preceded by
 * an int presence flag. Nested Category, Publisher and Season values are parceled through their
 * own writeToParcel and CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * The first seven properties are non-null and have no default, so any caller must supply them.
 * Every later property is nullable and defaults to null.
 */
data class Podcast(

    @Json(name = "created_at")
    val createdAt: org.threeten.bp.LocalDateTime,

    @Json(name = "image_url")
    val imageUrl: kotlin.String,

    @Json(name = "publisher_uuid")
    val publisherUuid: kotlin.String,

    @Json(name = "slug")
    val slug: kotlin.String,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "updated_at")
    val updatedAt: org.threeten.bp.LocalDateTime,

    @Json(name = "uuid")
    val uuid: kotlin.String,

    @Json(name = "author")
    val author: kotlin.String? = null,

    @Json(name = "block")
    val block: kotlin.Boolean? = null,

    @Json(name = "cache_ttl")
    val cacheTtl: kotlin.Long? = null,

    @Json(name = "categories")
    val categories: kotlin.collections.List<Category>? = null,

    @Json(name = "complete")
    val complete: kotlin.String? = null,

    @Json(name = "copyright")
    val copyright: kotlin.String? = null,

    @Json(name = "deleted_at")
    val deletedAt: org.threeten.bp.LocalDateTime? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "description_html")
    val descriptionHtml: kotlin.String? = null,

    @Json(name = "display_image_url")
    val displayImageUrl: kotlin.String? = null,

    @Json(name = "explicit")
    val explicit: kotlin.Boolean? = null,

    @Json(name = "feed_type")
    val feedType: kotlin.String? = null,

    @Json(name = "has_dead_feed")
    val hasDeadFeed: kotlin.Boolean? = null,

    @Json(name = "has_free_episodes")
    val hasFreeEpisodes: kotlin.Boolean? = null,

    @Json(name = "has_incorrect_information")
    val hasIncorrectInformation: kotlin.Boolean? = null,

    @Json(name = "imported_category")
    val importedCategory: kotlin.String? = null,

    @Json(name = "is_exclusive")
    val isExclusive: kotlin.Boolean? = null,

    @Json(name = "is_in_my_shows")
    val isInMyShows: kotlin.Boolean? = null,

    @Json(name = "is_notification_enabled")
    val isNotificationEnabled: kotlin.Boolean? = null,

    @Json(name = "language")
    val language: kotlin.String? = null,

    @Json(name = "last_indexed_at")
    val lastIndexedAt: org.threeten.bp.LocalDateTime? = null,

    @Json(name = "latest_episode_uuid")
    val latestEpisodeUuid: kotlin.String? = null,

    @Json(name = "latest_released_at")
    val latestReleasedAt: org.threeten.bp.LocalDateTime? = null,

    @Json(name = "link")
    val link: kotlin.String? = null,

    @Json(name = "new_episodes_exclusive")
    val newEpisodesExclusive: kotlin.Boolean? = null,

    @Json(name = "new_feed_url")
    val newFeedUrl: kotlin.String? = null,

    @Json(name = "owner_email")
    val ownerEmail: kotlin.String? = null,

    @Json(name = "owner_name")
    val ownerName: kotlin.String? = null,

    @Json(name = "popularity_score")
    val popularityScore: kotlin.Long? = null,

    @Json(name = "publisher")
    val publisher: Publisher? = null,

    @Json(name = "search_priority")
    val searchPriority: kotlin.Long? = null,

    @Json(name = "seasons")
    val seasons: kotlin.collections.List<Season>? = null,

    @Json(name = "state")
    val state: kotlin.String? = null,

    @Json(name = "subtitile")
    val subtitile: kotlin.String? = null,

    @Json(name = "subtitle")
    val subtitle: kotlin.String? = null,

    @Json(name = "summary")
    val summary: kotlin.String? = null

) : Parcelable {

    // The companion object holds the factory that Android uses to rebuild a Podcast from a Parcel.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Podcast> {
            // Each read here must match the type and position of the matching write in
            // writeToParcel. A single mismatch shifts the read cursor and corrupts every field
            // after it.
            override fun createFromParcel(parcel: Parcel): Podcast {

                // writeToParcel writes these required values from non-null properties. The casts
                // and the !! therefore only fail on a parcel that writeToParcel did not produce.
                val createdAt = parcel.readSerializable() as LocalDateTime
                val imageUrl = parcel.readString()!!
                val publisherUuid = parcel.readString()!!
                val slug = parcel.readString()!!
                val title = parcel.readString()!!
                val updatedAt = parcel.readSerializable() as LocalDateTime
                val uuid = parcel.readString()!!
                val author = parcel.readString()
                // A nullable Boolean takes two ints. If the first int is 0 the value is null;
                // otherwise the second int, when nonzero, means true. For example, block = false
                // is written as 1, 0 and reads back as false, while null is written as a single 0.
                val block = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                // A nullable Long is a presence int followed by a long only when the presence int
                // is nonzero.
                val cacheTtl = if (parcel.readInt() != 0) parcel.readLong() else null

                // A list is encoded as a presence flag, then its size, then each element in order.
                // For example, two categories are written as 1, 2, cat0, cat1. An empty list is
                // written as 1, 0 and reads back as an empty list, not null.
                val categories =
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val categories = ArrayList<Category>(size)
                        // The loop counts down from size and builds one Category per step. A
                        // negative size would already have thrown in the ArrayList constructor.
                        var i = size
                        while (i != 0) {
                            categories.add(Category.CREATOR.createFromParcel(parcel))
                            i--
                        }
                        categories
                    } else null
                val complete = parcel.readString()
                val copyright = parcel.readString()
                // When writeSerializable was given null, readSerializable returns null, so this
                // cast targets a nullable type.
                val deletedAt = parcel.readSerializable() as LocalDateTime?
                val description = parcel.readString()
                val descriptionHtml = parcel.readString()
                val displayImageUrl = parcel.readString()
                val explicit = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val feedType = parcel.readString()
                val hasDeadFeed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val hasFreeEpisodes = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val hasIncorrectInformation =
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val importedCategory = parcel.readString()
                val isExclusive = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val isInMyShows = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val isNotificationEnabled =
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val language = parcel.readString()
                val lastIndexedAt = parcel.readSerializable() as LocalDateTime?
                val latestEpisodeUuid = parcel.readString()
                val latestReleasedAt = parcel.readSerializable() as LocalDateTime?
                val link = parcel.readString()
                val newEpisodesExclusive =
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val newFeedUrl = parcel.readString()
                val ownerEmail = parcel.readString()
                val ownerName = parcel.readString()
                val popularityScore = if (parcel.readInt() != 0) parcel.readLong() else null
                // The nested Publisher is only present after a nonzero flag. Its fields are read
                // by Publisher.CREATOR from the current position.
                val publisher =
                    if (parcel.readInt() != 0) Publisher.CREATOR.createFromParcel(parcel) else null
                val searchPriority = if (parcel.readInt() != 0) parcel.readLong() else null
                // Seasons use the same flag, size and element layout as categories above.
                val seasons =
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val seasons = ArrayList<Season>(size)
                        var i = size
                        while (i != 0) {
                            seasons.add(Season.CREATOR.createFromParcel(parcel))
                            i--
                        }
                        seasons
                    } else null
                val state = parcel.readString()
                val subtitile = parcel.readString()
                val subtitle = parcel.readString()
                val summary = parcel.readString()

                // The arguments are positional and must follow the constructor's declaration
                // order. Reordering properties in the class would silently swap values of the same
                // type, such as the many Strings.
                return Podcast(
                    createdAt,
                    imageUrl,
                    publisherUuid,
                    slug,
                    title,
                    updatedAt,
                    uuid,
                    author,
                    block,
                    cacheTtl,
                    categories,
                    complete,
                    copyright,
                    deletedAt,
                    description,
                    descriptionHtml,
                    displayImageUrl,
                    explicit,
                    feedType,
                    hasDeadFeed,
                    hasFreeEpisodes,
                    hasIncorrectInformation,
                    importedCategory,
                    isExclusive,
                    isInMyShows,
                    isNotificationEnabled,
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
                    state,
                    subtitile,
                    subtitle,
                    summary
                )
            }

            // The array starts filled with nulls, and the framework fills it in.
            override fun newArray(size: Int) = arrayOfNulls<Podcast?>(size)
        }
    }

    // A return value of 0 means the parcel contains no special objects such as file descriptors.
    override fun describeContents() = 0

    // The write order here defines the parcel layout that createFromParcel depends on. The flags
    // argument is ignored, and nested objects are always written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(imageUrl)
        parcel.writeString(publisherUuid)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(uuid)
        parcel.writeString(author)
        // Inside let, also returns the non-null Boolean, so the lambda's result is never null. The
        // ?: branch therefore writes the 0 flag only when block itself is null.
        block?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        // The same pattern applies to a Long. The flag 1 is followed by the value, and a null
        // value writes only 0.
        cacheTtl?.let {
            parcel.writeInt(1)
            it.also { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)
        // The size goes before the elements so the reader knows how many Category objects to
        // rebuild. The for loop yields Unit, which is not null, so ?: does not fire for a non-null
        // list.
        categories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (categoriesItem in it) {
                categoriesItem.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(complete)
        parcel.writeString(copyright)
        // deletedAt may be null here. writeSerializable accepts null, and readSerializable returns
        // it as null.
        parcel.writeSerializable(deletedAt)
        parcel.writeString(description)
        parcel.writeString(descriptionHtml)
        parcel.writeString(displayImageUrl)
        // explicit uses the same two-int encoding as block, and so do the other nullable Booleans
        // below.
        explicit?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(feedType)
        hasDeadFeed?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        hasFreeEpisodes?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        hasIncorrectInformation?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(importedCategory)
        isExclusive?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        isInMyShows?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        isNotificationEnabled?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(language)
        // Both nullable dates use writeSerializable with no presence flag, unlike the nullable
        // numbers and booleans.
        parcel.writeSerializable(lastIndexedAt)
        parcel.writeString(latestEpisodeUuid)
        parcel.writeSerializable(latestReleasedAt)
        parcel.writeString(link)
        newEpisodesExclusive?.let { it ->
            parcel.writeInt(1)
            it.also { parcel.writeInt(if (it) 1 else 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(newFeedUrl)
        parcel.writeString(ownerEmail)
        parcel.writeString(ownerName)
        popularityScore?.let {
            parcel.writeInt(1)
            it.also { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)
        // Publisher writes its own fields right after the flag. Its writeToParcel must stay in
        // step with Publisher.CREATOR.
        publisher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // searchPriority comes after publisher in both methods, so it must stay in this position.
        searchPriority?.let {
            parcel.writeInt(1)
            it.also { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)
        // Seasons are written as a presence flag, then the size, then each Season in list order.
        seasons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (seasonsItem in it) {
                seasonsItem.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The final four values are plain strings. A new property must be written at a point in
        // this method that matches where createFromParcel reads it.
        parcel.writeString(state)
        parcel.writeString(subtitile)
        parcel.writeString(subtitle)
        parcel.writeString(summary)
    }
}
