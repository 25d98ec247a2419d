/*
 * Carries the single required subscription argument between a Bundle and a typed object: toBundle
 * writes it under the key "subscription", and fromBundle reads the same key back. Both check at
 * run time whether UserSubscription implements Parcelable or Serializable, and they throw
 * UnsupportedOperationException if it implements neither.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import media.luminary.client.model.UserSubscription

data class MySubscriptionFragmentArgs(
    val subscription: UserSubscription
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(
                UserSubscription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MySubscriptionFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's own subscription class
            // when unparcelling.
            bundle.classLoader = MySubscriptionFragmentArgs::class.java.classLoader
            val __subscription : UserSubscription?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(UserSubscription::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserSubscription::class.java)) {
                    __subscription = bundle.get("subscription") as UserSubscription?
                } else {
                    throw UnsupportedOperationException(UserSubscription::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value fails just as a missing key does, so the
                // returned args always hold a subscription.
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and " +
                        "does not have an android:defaultValue")
            }

            return MySubscriptionFragmentArgs(__subscription)
        }
    }
}
