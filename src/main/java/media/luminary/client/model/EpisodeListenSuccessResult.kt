/*
 * Carries a success flag and an optional episode parsed from JSON, and copies them into a Parcel
 * by hand. writeToParcel writes the flag as an int, then a 1 or 0 presence marker, then the nested
 * episode only when present; CREATOR reads back in exactly that order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class EpisodeListenSuccessResult(
	@Json(name = "success") val success: Boolean,
	@Json(name = "episode") val episode: EpisodeListen? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		with(parcel) {
			writeInt(if (success) 1 else 0)
			if (episode != null) {
				writeInt(1)
				episode.writeToParcel(this, 0)
			} else {
				writeInt(0)
			}
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<EpisodeListenSuccessResult> = object : Parcelable.Creator<EpisodeListenSuccessResult> {
			override fun createFromParcel(source: Parcel): EpisodeListenSuccessResult {
				with(source) {
					return EpisodeListenSuccessResult(
						readInt() != 0,
						if (readInt() != 0) EpisodeListen.CREATOR.createFromParcel(this) else null
					)
				}
			}

			override fun newArray(size: Int): Array<EpisodeListenSuccessResult?> {
				return arrayOfNulls(size)
			}
		}
	}
}
