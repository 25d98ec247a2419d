/*
 * Holds version data (major, minor, full version string, OS, optional Config and revision) read
 * from JSON through a Moshi-generated adapter, and moves it into an Android Parcel and back. The
 * reader in CREATOR mirrors writeToParcel field by field, so adding or reordering a field means
 * changing both.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import media.luminary.phone.luminary.api.model.Config

@JsonClass(generateAdapter = true)
data class VersionResponse (
    val major: Int = 0,
    val minor: Int = 0,
    @Json(name = "full_version") val fullVersion: String? = null,
    val os: String? = null,
    val config: Config? = null,
    val revision: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.major)
        dest.writeInt(this.minor)
        dest.writeString(this.fullVersion)
        dest.writeString(this.os)
        // Config is nullable, so a presence flag of 1 or 0 is written first, and Config then
        // writes its own fields right after the flag.
        if (this.config != null) {
            dest.writeInt(1)
            this.config.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(this.revision)
    }

    companion object {
        @JvmField val CREATOR : Creator<VersionResponse> = object : Creator<VersionResponse> {
            override fun createFromParcel(source: Parcel): VersionResponse {
                // Arguments evaluate left to right, so reads follow the write order. For a null
                // config, the flag read is 0, config becomes null, and the next int read is
                // revision.
                return VersionResponse(source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else Config.CREATOR.createFromParcel(source),
                    source.readInt())
            }

            override fun newArray(size: Int): Array<VersionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
