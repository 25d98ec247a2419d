package media.luminary.phone.luminary.di.module

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * Map key for binding worker factories by worker class.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
