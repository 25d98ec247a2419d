/*
 * Builds and shows the sleep timer popup from a caller-supplied label list and a parallel array of
 * durations. Each entry's menu order equals its list index, so SleepTimerMenuItemClick can map a
 * choice back to both.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import media.luminary.phone.luminary.R

internal class SleepTimerDialogAction(
    val fragment: MiniPlayerFragment,
    val sleepTimerStrs: MutableList<String>,
    private val context: FragmentActivity,
    private val anchor: View,
    val sleepTimers: Array<Long>
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        // The last entry is only offered while a timer is active
        if (!isActive) {
            // The shared list is changed in place, so every call made while inactive removes
            // another entry. For example, four labels become three, with orders 0 to 2.
            sleepTimerStrs.removeAt(sleepTimerStrs.size - 1)
        }

        val dropDown = PopupMenu(context, anchor)

        // The listener reads sleepTimerStrs after the removal above, so its indices match the menu
        // that is shown.
        dropDown.setOnMenuItemClickListener(SleepTimerMenuItemClick(this, isActive))

        for ((index, i) in sleepTimerStrs.withIndex()) {
            // While a timer is active, the final entry is drawn in the error colour across its
            // whole label.
            if (index == sleepTimerStrs.size - 1 && isActive) {
                val color = ContextCompat.getColor(context, R.color.error_red)
                // The menu item id is the label's hash code; the list index goes into order.
                dropDown.menu.add(0, i.hashCode(), index, SpannableString(i).apply {
                    setSpan(ForegroundColorSpan(color), 0, i.length, 0)
                })
            } else {
                dropDown.menu.add(0, i.hashCode(), index, i)
            }

        }

        dropDown.show()
    }
}
