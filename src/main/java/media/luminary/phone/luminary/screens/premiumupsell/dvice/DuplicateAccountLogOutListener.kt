/*
 * Forwards a dialog log-out tap to the PremiumUpsellView's director as LogOutPressed.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/** listener for log out action */
internal class DuplicateAccountLogOutListener(
    private val fragmentActivity: FragmentActivity,
    private val view: PremiumUpsellView,
    private val email: String
) : DialogInterface.OnClickListener {
    /**
     * Ignores the dialog and the button index, so any button it is attached to sends this same
     * action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.director.handleDirectorActions(
            PremiumUpSellDirectorActions.LogOutPressed
        )
    }
}
