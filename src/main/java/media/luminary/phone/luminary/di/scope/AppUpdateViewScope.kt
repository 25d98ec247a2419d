/*
 * Dagger scope annotation; annotated bindings give one instance per scoped component.
 */
package media.luminary.phone.luminary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppUpdateViewScope
