/*
 * Holds one optional auto-download flag, mapped from JSON by Moshi and passed between Android
 * components through a hand-written Parcel format that keeps null distinct from false.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AutoDownloadSetting(
    @Json(name = "auto_download_new_episodes") val autoDownloadNewEpisodes: Boolean? = null
) : Parcelable {

    // A presence flag precedes the value; the value itself is only read when the flag is set
    private constructor(parcel: Parcel) : this(
        autoDownloadNewEpisodes = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write ints in the order the private constructor reads them: null becomes 0, true
     * becomes 1 then 1, and false becomes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        autoDownloadNewEpisodes?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoDownloadSetting> =
            object : Parcelable.Creator<AutoDownloadSetting> {
                override fun createFromParcel(parcel: Parcel) = AutoDownloadSetting(parcel)

                override fun newArray(size: Int) = arrayOfNulls<AutoDownloadSetting>(size)
            }
    }
}
