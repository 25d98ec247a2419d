package media.luminary.phone.luminary.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The "config" object of the version response. The app reads none of its keys, so none are kept.
 */
@JsonClass(generateAdapter = true)
class Config : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            override fun createFromParcel(source: Parcel): Config = Config()

            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }
}
