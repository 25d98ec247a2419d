/*
 * Dagger scope: widget-scoped bindings are shared within one widget component.
 */
package media.luminary.phone.luminary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WidgetScope
