/*
 * Turns a dialog send-feedback tap into SendFeedbackPressed for the PremiumUpsellView's director,
 * just as ItemAlreadyOwnedFeedbackListener does.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/** listener for the send feedback action */
internal class GeneralSubscriptionErrorFeedbackListener(
    private val fragmentActivity: FragmentActivity,
    private val view: PremiumUpsellView
) : DialogInterface.OnClickListener {
    /**
     * Neither the dialog nor the button index is read, so the action is fixed.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.director.handleDirectorActions(
            PremiumUpSellDirectorActions.SendFeedbackPressed
        )
    }
}
