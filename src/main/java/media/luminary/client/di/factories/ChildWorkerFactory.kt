/*
 * Builds a worker from the app context and its parameters; AppWorkerFactory holds one provider per
 * worker class.
 */
package media.luminary.client.di.factories

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
  fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
