package media.luminary.audioplayer.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Dagger scope that keeps one instance of an object for as long as the scope lives.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerServiceScope
