/*
 * Handles a tap on the swipe-menu remove view by showing a confirm dialog. Cancel closes the menu
 * and confirm runs the remove action.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.view.View
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.showConfirmDialog
import media.luminary.phone.luminary.utils.NegativeButton
import media.luminary.phone.luminary.utils.PositiveButton

internal class ContinueListeningItemClickListener(
        val binder: ContinueListeningClickBinder,
        val data: EpisodeItemOnClickListeners
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The tapped view is ignored. The dialog uses the row's own context.
        val context = binder.holder.itemView.context
        context.showConfirmDialog(
                R.string.podcast_remove_title,
                R.string.podcast_remove_body,
                NegativeButton(R.string.cancel, ContinueListeningSmoothCloseAction(this)),
                PositiveButton(
                    clickCb = ContinueListeningRemoveAction(this)
                )
        )
    }
}
