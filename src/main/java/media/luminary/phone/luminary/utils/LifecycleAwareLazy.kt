/*
 * Builds a Lazy from LifecycleAwareLazyImpl, passing the given lifecycle owner and initializer.
 */
package media.luminary.phone.luminary.utils

import androidx.lifecycle.LifecycleOwner

fun <T> lifecycleAwareLazy(lifecycle: LifecycleOwner, initializer: () -> T): Lazy<T> =
    LifecycleAwareLazyImpl(lifecycle, initializer)
