/*
 * Wraps one premium podcast as a list item. For now it is the only subtype.
 */
package media.luminary.phone.luminary.screens.premiumupsell

import media.luminary.client.model.PodcastPremiumItem

sealed class PremiumUpsellItems{
    data class PremiumPodcast(val podcastItem: PodcastPremiumItem):PremiumUpsellItems()
}
