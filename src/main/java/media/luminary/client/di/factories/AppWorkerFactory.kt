/*
 * Creates WorkManager workers by first trying an injected map from worker class to
 * ChildWorkerFactory, then falling back to the class's (Context, WorkerParameters) constructor.
 * Class names that cannot be resolved or cast give null instead of throwing.
 */
package media.luminary.client.di.factories

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory @Inject constructor(
  private val workerFactories: @JvmSuppressWildcards Map<Class<out ListenableWorker?>, Provider<ChildWorkerFactory>>
) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    return try {
      // An entry matches when its key is the named class or a subclass of it; find returns the
      // first match in map iteration order.
      workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
          ?.let { entry ->
            entry.value.get().create(appContext, workerParameters)
          } ?: try {
        // No injected factory: construct the worker reflectively
        Class.forName(workerClassName).asSubclass(RxWorker::class.java)
      } catch (e: java.lang.ClassCastException) {
        // A class that is neither RxWorker nor Worker throws ClassCastException here.
        Class.forName(workerClassName).asSubclass(Worker::class.java)
      }
        .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
        .newInstance(appContext, workerParameters)
    } catch (e: ClassNotFoundException) {
      null
    } catch (e: java.lang.ClassCastException) {
      // Reached when the named class is not a Worker subclass either.
      null
    }
  }
}
