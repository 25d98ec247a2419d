/*
 * Builds WorkManager workers from a class name. It prefers an injected ChildWorkerFactory whose
 * key matches the class; otherwise it creates the worker by reflection. Returning null hands the
 * request to WorkManager's default factory.
 */
package media.luminary.di.factories

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        try {
            val foundEntry =
                workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
            val factoryProvider = foundEntry?.value
            if (factoryProvider != null) {
                return factoryProvider.get().create(appContext, workerParameters)
            }
            // Try RxWorker first, then fall back to Worker
            val constructor = try {
                // RxWorker
                @Suppress("UNCHECKED_CAST")
                Class.forName(workerClassName)
                    .asSubclass(RxWorker::class.java)
            } catch (e: ClassCastException) {
                // asSubclass throws ClassCastException for a class that isn't an RxWorker, so
                // control lands here to try Worker instead.
                @Suppress("UNCHECKED_CAST")
                Class.forName(workerClassName).asSubclass(Worker::class.java)
            }
            // Reflective creation requires the worker to declare a (Context, WorkerParameters)
            // constructor.
            val cons = constructor.getDeclaredConstructor(
                Context::class.java,
                WorkerParameters::class.java
            )
            return cons.newInstance(appContext, workerParameters)
        } catch (e: ClassNotFoundException) {
            // A class name that can't be loaded yields null rather than an error.
            return null
        } catch (e: ClassCastException) {
            // Neither RxWorker nor Worker; let WorkManager's default factory handle it.
            return null
        }
    }
}
