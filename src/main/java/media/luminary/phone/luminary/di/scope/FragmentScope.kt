/*
 * Dagger scope annotation; scoped bindings are created once per component.
 */
package media.luminary.phone.luminary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
