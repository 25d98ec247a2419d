package media.luminary.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts the user sees under [view]: its shown TextViews, depth first (laid-out list rows included). */
fun shownTexts(view: View?): List<String> = when {
    view == null || !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the shown text [text] under [view] as a finger would: the nearest view that reacts to clicks takes it. */
fun tapText(view: View, text: String) {
    fun find(v: View): TextView? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    var target: View = find(view) ?: error("\"$text\" is not shown: ${shownTexts(view)}")
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    target.performClick()
}

/** Like idleUntil, with the main looper's clock moving a frame on each turn, so layout passes and frame callbacks run. */
fun RunningApp.waitUntil(done: () -> Boolean) =
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

/** Scrolls [list] as a finger would (down, then from the top again) until [text] is shown in it; returns that row. */
fun RunningApp.scrollTo(list: RecyclerView, text: String): View {
    try {
        waitUntil {
            (text in shownTexts(list)).also {
                if (!it) if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0)
            }
        }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" is not shown in the list, which shows ${shownTexts(list)}", e)
    }
    return (0 until list.childCount).map { list.getChildAt(it) }.first { text in shownTexts(it) }
}
