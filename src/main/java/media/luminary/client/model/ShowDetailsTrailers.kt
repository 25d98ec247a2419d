/*
 * Carries one show-details trailer, read from JSON by the @Json key names and parcelable through
 * Android Parcels.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

/**
 * Every field is nullable with a null default, so an absent JSON key leaves that field null.
 */
@Parcelize
data class ShowDetailsTrailers(
    @Json(name = "displayImageUrl")
    val displayImageUrl: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "isExclusive")
    val isExclusive: Boolean? = null,
    @Json(name = "mediaUrl")
    val mediaUrl: String? = null,
    @Json(name = "releasedAt")
    val releasedAt: LocalDateTime? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "title")
    val title: String? = null
) : Parcelable
