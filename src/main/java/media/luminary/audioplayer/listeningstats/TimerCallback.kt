package media.luminary.audioplayer.listeningstats

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration

/**
 * Runs a callback at start and then once per interval, until stopped.
 */
class TimerCallback(private val interval: Duration) {
    private var disposable: Disposable? = null

    fun start(onTick: () -> Unit) {
        stop()
        disposable = Observable.interval(0, interval.toMillis(), TimeUnit.MILLISECONDS)
            .subscribe { onTick() }
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
    }
}
