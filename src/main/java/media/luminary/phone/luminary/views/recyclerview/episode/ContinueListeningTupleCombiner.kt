/*
 * Packs the latest duration text, progress, indeterminate flag and playing flag into one Tuple4 so
 * the renderer can destructure them.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import arrow.core.Tuple4
import io.reactivex.functions.Function4

/**
 * It has no state, so this single object serves every combineLatest call.
 */
internal object ContinueListeningTupleCombiner:
        Function4<String, Int, Boolean, Boolean, Tuple4<String, Int, Boolean, Boolean>> {
    override fun apply(text: String, progress: Int, isIndeterminate: Boolean, isPlaying: Boolean):
        Tuple4<String, Int, Boolean, Boolean> = Tuple4(text, progress, isIndeterminate, isPlaying)
}
