/*
 * Sends CloseButtonClicked to the PremiumUpsellView's director when a dialog's close button is
 * tapped.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/** listener for the close button */
internal class ItemAlreadyOwnedCloseListener(
    private val fragmentActivity: FragmentActivity,
    private val view: PremiumUpsellView
) : DialogInterface.OnClickListener {
    /**
     * The dialog and the button index go unused; the director alone decides what closing does.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.director.handleDirectorActions(
            PremiumUpSellDirectorActions.CloseButtonClicked
        )
    }
}
