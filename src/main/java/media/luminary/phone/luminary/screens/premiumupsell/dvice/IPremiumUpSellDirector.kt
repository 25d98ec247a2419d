/*
 * Declares a director that publishes view events and product lists as LiveData and takes every
 * user action through one handler.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import androidx.lifecycle.LiveData

interface IPremiumUpSellDirector {
    fun observeViewEventData(): LiveData<PremiumUpSellViewEvents>
    fun observeProductListData(): LiveData<List<ProductItemDisplayData>>
    fun initDirector()
    fun handleDirectorActions(action: PremiumUpSellDirectorActions)
}
