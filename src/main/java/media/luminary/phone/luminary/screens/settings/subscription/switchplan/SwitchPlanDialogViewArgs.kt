/*
 * Moves the single required navigation argument, a ProductItemsDisplayData under the key
 * "subscription", into and out of a Bundle. toBundle stores it as Parcelable when the type allows
 * it, and as Serializable otherwise. fromBundle reads it back and throws on a missing key, a null
 * value, or a type that is neither.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import media.luminary.phone.luminary.screens.settings.subscription.ProductItemsDisplayData

data class SwitchPlanDialogViewArgs(val subscription: ProductItemsDisplayData) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(ProductItemsDisplayData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchPlanDialogViewArgs {
            // Sets the class loader so the bundle can rebuild the app's own argument type when it
            // unparcels.
            bundle.classLoader = SwitchPlanDialogViewArgs::class.java.classLoader
            val __subscription: ProductItemsDisplayData?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java) || Serializable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java)) {
                    // bundle.get returns the value for both storage forms, so the cast needs no
                    // branch on which form was used.
                    __subscription = bundle.get("subscription") as ProductItemsDisplayData?
                    if (__subscription == null) {
                        throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductItemsDisplayData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return SwitchPlanDialogViewArgs(__subscription)
        }
    }
}
