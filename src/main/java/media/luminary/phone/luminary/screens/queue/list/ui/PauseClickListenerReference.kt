/*
 * Wraps a bound call to the director's onPauseClickListener as a no-argument function value, and
 * supplies the method name, owner class and JVM signature that Kotlin reflection reports for it.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector

internal class PauseClickListenerReference(director: PlayerQueueListDirector) : FunctionReference(0, director), () -> Any? {
    override val name: String get() = "onPauseClickListener"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PlayerQueueListDirector::class.java)
    override fun getSignature() = "onPauseClickListener()V"
    /**
     * The receiver is the director given to the constructor, so the cast always holds.
     */
    override fun invoke() = (receiver as PlayerQueueListDirector).onPauseClickListener()
}
