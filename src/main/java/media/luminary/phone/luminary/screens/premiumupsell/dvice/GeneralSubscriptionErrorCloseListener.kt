/*
 * Forwards a dialog close tap to the PremiumUpsellView's director as CloseButtonClicked, the same
 * action ItemAlreadyOwnedCloseListener sends.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/** listener for close action */
internal class GeneralSubscriptionErrorCloseListener(
    private val fragmentActivity: FragmentActivity,
    private val view: PremiumUpsellView
) : DialogInterface.OnClickListener {
    /**
     * The button index is not read, so every click sends CloseButtonClicked.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.director.handleDirectorActions(
            PremiumUpSellDirectorActions.CloseButtonClicked
        )
    }
}
