/*
 * Map key annotation that lets Dagger collect ViewModel providers into a map keyed by ViewModel
 * class, which ViewModelFactory then looks up.
 */
package media.luminary.phone.luminary.di.vm

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Allows creation of View Models with Dagger2
 */

@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
