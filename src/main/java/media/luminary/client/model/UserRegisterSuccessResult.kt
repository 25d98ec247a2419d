/*
 * Pairs a created flag with a non-null User and writes both to a Parcel, the flag as int 1 or 0
 * followed by the user's own data. createFromParcel reads that int first and passes the rest of
 * the parcel to User.CREATOR, so the order must stay as written.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserRegisterSuccessResult(

    @Json(name = "created")
    val created: Boolean,

    @Json(name = "user")
    val user: User

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegisterSuccessResult> = object : Parcelable.Creator<UserRegisterSuccessResult> {
            override fun createFromParcel(source: Parcel): UserRegisterSuccessResult {
                return UserRegisterSuccessResult(
                    created = source.readInt() != 0,
                    user = User.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<UserRegisterSuccessResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.created) 1 else 0)
        // No presence flag is written here, unlike optional nested objects, because user is never
        // null; the reader calls User.CREATOR without checking.
        this.user.writeToParcel(dest, 0)
    }
}
