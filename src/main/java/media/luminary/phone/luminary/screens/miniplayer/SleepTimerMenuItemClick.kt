/*
 * Handles a sleep timer choice. The item's order indexes both the owner's label list and its timer
 * array. The matching pair becomes the fragment's selection, and the matching duration starts the
 * timer.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.view.MenuItem
import android.widget.PopupMenu

internal class SleepTimerMenuItemClick(
    private val owner: SleepTimerDialogAction,
    private val isActive: Boolean
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item!!.apply {
            owner.fragment.selectedSleepTimer = order to owner.sleepTimerStrs[order]

            owner.fragment.setupSleepTimer(owner.sleepTimers[order])
        }

        // Returning true marks the choice as handled.
        return true
    }
}
