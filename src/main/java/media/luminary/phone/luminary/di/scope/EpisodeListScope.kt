/*
 * Dagger scope: each component carrying it holds one instance per binding.
 */
package media.luminary.phone.luminary.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EpisodeListScope
