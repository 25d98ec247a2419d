/*
 * Upsell action handed to showPremiumAlert by MiniPlayerClickListener. Invoking it navigates
 * through navigateSafe to the same premium upsell destination.
 */
package media.luminary.phone.luminary.screens.miniplayer

import androidx.navigation.fragment.findNavController

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe

internal class PremiumUpsellFromOnViewCreated(private val fragment: MiniPlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
    }
}
