/*
 * Per-worker factory contract that AppWorkerFactory looks up by worker class to build instances.
 */
package media.luminary.di.factories

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
