package media.luminary.utils

import android.app.Application

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An [Application] delegate whose value is computed once by [initializer] and then cached
 * @param initializer computes the value from the application
 */
class ApplicationLazy<out T>(private val initializer: (Application) -> T) : ReadOnlyProperty<Application, T> {

    private var value: T? = null

    /**
     * Gets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    override fun getValue(thisRef: Application, property: KProperty<*>): T {
        // A null result is never cached, so an initializer that returns null runs again on every
        // read.
        return value ?: initializer(thisRef).also { value = it }
    }
}
