/*
 * Onboarding variant of the upsell dialog. Its up action opens the main activity and then closes
 * the activity that hosts the dialog.
 */
package media.luminary.phone.luminary.screens.premiumupsell

import androidx.navigation.fragment.findNavController

import media.luminary.phone.luminary.navigateSafe

class OnBoardingPremiumUpsellDialogFragment : PremiumUpsellDialogFragment(){


    override fun navigateUp() {
        // Empty strings replace the action's defaults of "podcastUuid" and "episodeUuid".
        findNavController().navigateSafe(
            OnBoardingPremiumUpsellDialogFragmentDirections
                .actionOnboardingPremiumUpsellFragmentToMainActivity(
                    "",
                    ""
                )
        )
        // If the fragment is detached, activity is null and nothing is finished.
        activity?.finish()
    }

}
