/*
 * Holds an optional list of Transcript entries parsed from JSON and lets Android pass it between
 * components as a Parcelable. writeToParcel writes a presence flag, then a count, then each
 * Transcript in turn. Creator.createFromParcel reads the same values in the same order, so any
 * change to one side must be made on the other too.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TranscriptResponse(
        @Json(name = "transcript")
        val transcript: List<Transcript>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each element
        if (transcript != null) {
            parcel.writeInt(1)
            parcel.writeInt(transcript.size)
            for (item in transcript) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TranscriptResponse> {
        override fun createFromParcel(parcel: Parcel): TranscriptResponse {
            val list: ArrayList<Transcript>?
            if (parcel.readInt() != 0) {
                // The count comes from writeToParcel, so a count of 0 gives an empty list rather
                // than null, keeping an empty transcript distinct from a missing one.
                var count = parcel.readInt()
                list = ArrayList(count)
                while (count != 0) {
                    list.add(parcelableCreator<Transcript>().createFromParcel(parcel))
                    count--
                }
            } else {
                list = null
            }
            return TranscriptResponse(list)
        }

        override fun newArray(size: Int): Array<TranscriptResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranscriptResponse> = Creator()
    }

}
