/*
 * Picks the monthly and annual product ids from rollout values and returns two elements, monthly
 * first. When MONTHLY_PRICE_NEW is on, the new monthly id replaces the standard one. Missing
 * values become empty strings, which are logged but still returned.
 */
package media.luminary.phone.luminary.model.subscription.dice

import javax.inject.Inject

import media.luminary.featureflags.CommonRoxContainer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout

import timber.log.Timber

class ProductRolloutHandler @Inject constructor() : IProductRolloutHandler {

  override fun fetchProductIdsFromRollout(): List<String> {
    var monthlyAnnouncedProductCAD = CommonRoxContainer.monthly_subscription_product_id.value ?: ""
    var annualAnnouncedProductCAD = CommonRoxContainer.annual_subscription_product_id.value ?: ""
    var monthlyNewProductId = CommonRoxContainer.monthly_subscription_product_id_new.value ?: ""
    val weeklyRolloutEnabled = HelperRollout.isEnabled(FeatureFlags.MONTHLY_PRICE_NEW)

    if (monthlyAnnouncedProductCAD.isEmpty() || annualAnnouncedProductCAD.isEmpty())
      Timber.e("Error: getProductFromRollout is empty")

    // This is checked only when the flag is on, because otherwise the new monthly id is never
    // returned.
    if (weeklyRolloutEnabled && monthlyNewProductId.isEmpty())
      Timber.e("Error: getProductFromRollout is empty")

    return if (weeklyRolloutEnabled)
      listOf(monthlyNewProductId, annualAnnouncedProductCAD)
    else
      listOf(monthlyAnnouncedProductCAD, annualAnnouncedProductCAD)
  }
}
