/*
 * Ties an OnboardingTopic to a user uuid with three optional LocalDateTime stamps, decoded by
 * Moshi and parcelled for Android. The topic is written inline through its own writer, then the
 * uuid, then the three stamps by Java serialization, and the parcel constructor reads them back in
 * that exact order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDateTime

data class UserOnboardingTopic(
        @Json(name = "onboarding_topic")
        val onboardingTopic: OnboardingTopic,
        @Json(name = "user_uuid")
        val userUuid: String,
        @Json(name = "created_at")
        val createdAt: LocalDateTime? = null,
        @Json(name = "deleted_at")
        val deletedAt: LocalDateTime? = null,
        @Json(name = "updated_at")
        val updatedAt: LocalDateTime? = null
) : Parcelable {
    /**
     * readString()!! throws if the uuid slot held null. readSerializable returns null where
     * writeSerializable wrote null, so an absent created, deleted or updated stamp round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this(
            OnboardingTopic.CREATOR.createFromParcel(parcel) as OnboardingTopic,
            parcel.readString()!!,
            parcel.readSerializable() as LocalDateTime?,
            parcel.readSerializable() as LocalDateTime?,
            parcel.readSerializable() as LocalDateTime?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker precedes the topic, which is only sound because the property is
        // non-null.
        onboardingTopic.writeToParcel(parcel, 0)
        parcel.writeString(userUuid)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(deletedAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOnboardingTopic> = object : Parcelable.Creator<UserOnboardingTopic> {
            override fun createFromParcel(parcel: Parcel): UserOnboardingTopic {
                return UserOnboardingTopic(parcel)
            }

            override fun newArray(size: Int): Array<UserOnboardingTopic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
