/*
 * Wraps a bound call to the director's onPlayClickListener as a function taking one MediaItem, and
 * supplies the method name, owner class and JVM descriptor that Kotlin reflection reports for it.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import media.luminary.MediaItem
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector

/**
 * The arity of 1 given to FunctionReference matches the single MediaItem parameter of invoke.
 */
internal class PlayClickListenerReference(director: PlayerQueueListDirector) : FunctionReference(1, director), (MediaItem) -> Any? {
    override val name: String get() = "onPlayClickListener"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PlayerQueueListDirector::class.java)
    override fun getSignature() = "onPlayClickListener(Lmedia/luminary/MediaItem;)V"
    override fun invoke(p1: MediaItem) = (receiver as PlayerQueueListDirector).onPlayClickListener(p1)
}
