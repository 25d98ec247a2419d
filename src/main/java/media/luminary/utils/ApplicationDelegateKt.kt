@file:JvmName("ApplicationDelegateKt")

package media.luminary.utils

import android.app.Application

/**
 * Creates an [Application] delegate that lazily computes its value with [initializer]
 * @param initializer computes the value from the application
 * @return The supplied delegate
 */
fun <T> appLazy(initializer: Application.() -> T): ApplicationLazy<T> = ApplicationLazy(initializer)
