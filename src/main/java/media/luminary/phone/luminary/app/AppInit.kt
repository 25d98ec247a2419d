package media.luminary.phone.luminary.app

import android.app.Application
import android.os.StrictMode
import com.newrelic.agent.android.NewRelic
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.BuildConfig
import timber.log.Timber

/**
 * Starts the New Relic agent, tags its sessions with the device id and sends the current feature
 * flags along.
 */
fun initNewRelic(application: Application, features: IFeatures, androidId: String) {
    NewRelic.withApplicationToken("YOUR_NEWRELIC_APP_TOKEN").start(application)
    NewRelic.setAttribute("device_id", androidId)
    features.updateFlagsToNewRelic()
}

/**
 * Errors that reach RxJava after their stream was disposed are logged instead of crashing the app.
 */
fun setUpRx() {
    RxJavaPlugins.setErrorHandler { error ->
        val cause = if (error is UndeliverableException) error.cause ?: error else error
        Timber.w(cause, "Undeliverable Rx error")
    }
}

/**
 * Crash reporting: an uncaught exception is logged as an error, which the planted Timber tree sends
 * to crash analytics, and then handed to the handler that was installed before.
 */
fun initSentry() {
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
        Timber.e(error, "Uncaught exception in ${thread.name}")
        previous?.uncaughtException(thread, error)
    }
}

/**
 * Debug builds log disk and network access on the main thread and leaked resources.
 */
fun initStrictMode() {
    if (BuildConfig.DEBUG) {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
