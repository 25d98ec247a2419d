/*
 * Pairs an optional list of plan entries with an annual-subscription flag; a null list and an
 * empty list stay distinct when parcelled.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductItemsDisplayData(
    val productItemsDisplayData: List<ProductItemDisplayData>?,
    val isAnnualSubscription: Boolean
) : Parcelable
