/*
 * Bundles the app's coroutine contexts and RxJava schedulers in pairs for computation, IO and the
 * main thread, and makes the computation context the Arrow default.
 */
package media.luminary

import arrow.fx.ForIO
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext

interface Dispatchers : arrow.fx.typeclasses.Dispatchers<ForIO> {
    val computationContext: CoroutineContext
    val computationScheduler: Scheduler
    val IOContext: CoroutineContext
    val IOScheduler: Scheduler
    val UIContext: CoroutineContext
    val UIScheduler: Scheduler

    override fun default(): CoroutineContext = computationContext

    companion object {
        /**
         * Each call builds a new object, but all of them share the same executors, so the
         * scheduler and context of one kind run on the same threads.
         */
        operator fun invoke(): Dispatchers =
                object : Dispatchers {
                    override val IOScheduler: Scheduler = Schedulers.from(IOExecutor)
                    override val computationScheduler: Scheduler = Schedulers.from(ComputeExecutor)
                    override val UIScheduler: Scheduler = AndroidSchedulers.mainThread()
                    override val UIContext: CoroutineContext = kotlinx.coroutines.Dispatchers.Main
                    override val IOContext: CoroutineContext = _IOContext
                    override val computationContext: CoroutineContext = _ComputeContext
                }
    }
}
