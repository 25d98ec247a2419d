/*
 * Converts a Long to Int; toInt keeps only the low 32 bits.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.functions.Function

object WidgetObservableDataMapper : Function<Long, Int> {
    override fun apply(it: Long): Int {
        return it.toInt()
    }
}
