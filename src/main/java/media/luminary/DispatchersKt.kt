/*
 * Creates the shared thread pools behind the IO and compute dispatchers and wraps each one as a
 * coroutine context.
 */
package media.luminary

import arrow.fx.asCoroutineContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * The cached pool grows without a bound and reuses idle threads; daemon threads do not keep the
 * JVM alive.
 */
@JvmField val IOExecutor: ExecutorService = Executors.newCachedThreadPool(
    object: ThreadFactory {
        val ctr = AtomicInteger(0)
        override fun newThread(r: Runnable): Thread {
            val thread = Thread(r)
            // The counter gives each thread a numbered name, starting at io-context-worker-0.
            thread.name = "io-context-worker-${ctr.getAndIncrement()}"
            thread.isDaemon = true
            return thread
        }
    }
)
/**
 * At least two compute threads even on a single-core device; four cores give four threads.
 */
private val size: Int = Math.max(2, Runtime.getRuntime().availableProcessors())
@JvmField val ComputeExecutor: ExecutorService =
    Executors.newFixedThreadPool(size, object : ThreadFactory {
        val ctr = AtomicInteger(0)
        override fun newThread(r: Runnable): Thread {
            val thread = Thread(r)
            thread.name = "compute-context-worker-${ctr.getAndIncrement()}"
            thread.isDaemon = true
            return thread
        }
    })
@JvmField val _IOContext: CoroutineContext = IOExecutor.asCoroutineContext()
@JvmField val _ComputeContext: CoroutineContext = ComputeExecutor.asCoroutineContext()
