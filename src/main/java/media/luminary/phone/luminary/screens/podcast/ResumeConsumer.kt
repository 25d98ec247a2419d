/*
 * An RxJava Consumer that accepts each Unit value and ignores it.
 */
package media.luminary.phone.luminary.screens.podcast

import io.reactivex.functions.Consumer

internal object ResumeConsumer : Consumer<Unit> {
    override fun accept(t: Unit) = Unit
}
