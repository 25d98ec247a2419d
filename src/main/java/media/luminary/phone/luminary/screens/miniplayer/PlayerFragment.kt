/*
 * Declares the base fragment for a bottom-sheet player. Subclasses supply the sheet's behavior
 * events and the hide, collapse and expanded-state calls, while this class only keeps the Trace it
 * receives through TraceFieldInterface.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

import io.reactivex.Observable

import media.luminary.phone.luminary.BottomSheetBehaviorEvent

abstract class PlayerFragment : Fragment(), TraceFieldInterface {
    abstract fun events(): Observable<BottomSheetBehaviorEvent<FrameLayout>>
    abstract fun hide()
    abstract fun isExpanded(): Boolean
    abstract fun collapse()
    abstract fun collapseIfHidden()

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }
    /**
     * Stores the given trace in _nr_trace, the only state this class holds.
     */
    public override fun _nr_setTrace(newTrace: Trace) {
        try {
            _nr_trace = newTrace
        } catch (e: Exception) {}
    }

    @JvmField
    var _nr_trace: Trace? = null
}
