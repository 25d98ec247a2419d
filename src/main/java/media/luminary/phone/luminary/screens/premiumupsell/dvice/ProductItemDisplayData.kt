/*
 * Holds the text, best-value flag and tap action for one product row.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

data class ProductItemDisplayData(val titleText: String, val billedEvery: String, val monthlyCost: String, var bestValue: Boolean, val onClick: () -> Unit)
