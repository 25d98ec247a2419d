package media.luminary.phone.luminary.views.recyclerview.episode

import arrow.core.Tuple4
import io.reactivex.functions.Function4

/**
 * Packs four values into one Tuple4 in argument order. This fits RxJava's four-source
 * combineLatest or zip.
 */
internal class DurationTupleCombiner: Function4<String, Int, Boolean, Boolean, Tuple4<String, Int, Boolean, Boolean>> {
     override fun apply(durationText: String, t2: Int, t3: Boolean, t4: Boolean): Tuple4<String, Int, Boolean, Boolean> = Tuple4(durationText, t2, t3, t4)

 }
