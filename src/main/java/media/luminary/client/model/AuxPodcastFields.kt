/*
 * Carries optional podcast text fields, each read from a JSON key of the same name; every field
 * defaults to null, and @Parcelize generates the Parcel reading and writing.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuxPodcastFields(
    @Json(name = "actualTitle") val actualTitle: String? = null,
    @Json(name = "descriptiveLong") val descriptiveLong: String? = null,
    @Json(name = "descriptiveShort") val descriptiveShort: String? = null,
    @Json(name = "descriptiveTitle") val descriptiveTitle: String? = null,
    @Json(name = "playSequence") val playSequence: String? = null,
    @Json(name = "uuid") val uuid: String? = null
) : Parcelable
