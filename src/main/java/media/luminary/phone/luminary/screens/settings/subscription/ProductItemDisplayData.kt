/*
 * Holds one plan's type, display price and sku, made Parcelable through @Parcelize so it can
 * travel in a Bundle.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductItemDisplayData(
    val planType: String,
    val displayPrice: String,
    val sku: String
) : Parcelable
