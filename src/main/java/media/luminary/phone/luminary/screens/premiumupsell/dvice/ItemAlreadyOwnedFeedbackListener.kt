/*
 * Forwards a dialog send-feedback tap to the PremiumUpsellView's director as SendFeedbackPressed.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity

/** listener for the send feedback action */
internal class ItemAlreadyOwnedFeedbackListener(
    private val fragmentActivity: FragmentActivity,
    private val view: PremiumUpsellView
) : DialogInterface.OnClickListener {
    /**
     * Which button fired is ignored, so attaching this to any button sends SendFeedbackPressed.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.director.handleDirectorActions(
            PremiumUpSellDirectorActions.SendFeedbackPressed
        )
    }
}
