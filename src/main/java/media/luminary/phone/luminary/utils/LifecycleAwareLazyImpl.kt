package media.luminary.phone.luminary.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Builds the value on first read and drops it when the owner is destroyed, so a read after that
 * builds a new one.
 */
class LifecycleAwareLazyImpl<T>(
    private val owner: LifecycleOwner,
    private val initializer: () -> T
) : Lazy<T>, LifecycleEventObserver {

    private var cached: Any? = Unset

    override val value: T
        get() {
            if (cached === Unset) {
                cached = initializer()
                owner.lifecycle.addObserver(this)
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== Unset

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = Unset
            source.lifecycle.removeObserver(this)
        }
    }

    private object Unset
}
