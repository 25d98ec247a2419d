/*
 * Describes one purchasable plan: its store SKU, prices, best-value flag, billing period and
 * free-trial days; the mutable fields are filled in later from store details.
 */
package media.luminary.phone.luminary.model.subscription

data class PremiumSubscription(
    val sku : String,
    var marketPrice : String,
    val bestValue: Boolean,
    var subscriptionPeriod: SubscriptionPeriod = SubscriptionPeriod.P1Y,
    var price : String = "",
    var freeTrial: Int = 0
)
