/*
 * Declares the screen side that draws a fetched premium upsell result.
 */
package media.luminary.premiumupsell

import media.luminary.client.model.PremiumUpsellResult

interface PremiumUpsellScreen {

    suspend fun renderPremiumUpsells(premiumUpsellResult: PremiumUpsellResult)

}
