package media.luminary.phone.luminary.screens.premiumupsell

import media.luminary.client.model.PodcastPremiumItem
import media.luminary.client.model.PremiumUpsellResult

/**
 * Either the header result or the list of premium podcast items.
 */
sealed class PremiumUpsell{
    data class Header(val upsellData:PremiumUpsellResult):PremiumUpsell()
    data class ListItems(val podcastItems:List<PodcastPremiumItem>):PremiumUpsell()
}
