/*
 * Carries the subscribers screen's one required argument, a UserSubscription, to and from a
 * navigation Bundle under the key "subscription". toBundle checks at runtime whether the type is
 * Parcelable or Serializable and stores it with the matching put call. fromBundle reads it back
 * and throws when the key is absent, holds null or the type implements neither interface.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import media.luminary.client.model.UserSubscription

data class AndroidSubscribersViewArgs(
    val subscription: UserSubscription
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(UserSubscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AndroidSubscribersViewArgs {
            // The class loader is set before reading so a stored custom value can be unmarshalled
            // into UserSubscription.
            bundle.classLoader = AndroidSubscribersViewArgs::class.java.classLoader
            val __subscription : UserSubscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    __subscription = bundle.get("subscription") as UserSubscription?
                } else {
                    throw UnsupportedOperationException(UserSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected as well, with its own
                // message.
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return AndroidSubscribersViewArgs(__subscription)
        }
    }
}
