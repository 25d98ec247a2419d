package media.luminary.phone.luminary.views.recyclerview.episode

import com.tubb.smrv.SwipeHorizontalMenuLayout
import media.luminary.phone.luminary.R

/**
 * Animates the row's swipe menu shut, so cancelling the dialog leaves the row closed instead of
 * open.
 */
internal class ContinueListeningSmoothCloseAction(private val listener: ContinueListeningItemClickListener) : () -> Unit {
    override fun invoke() { listener.binder.holder.itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).smoothCloseMenu() }
}
