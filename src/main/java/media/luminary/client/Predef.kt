/*
 * Converts Google Play Services Tasks into RxJava Single and Completable, and keeps an app-wide
 * context and a user-agent builder. Both converters go through toRx, which waits for the task to
 * finish and then reports its failure, its cancellation or its result.
 */
package media.luminary.client

import android.content.Context
import android.os.Build
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Reading it before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var nwAppContext: Context

/**
 * Locale.US keeps the formatting stable, and only the last field follows the device language, e.g.
 * "App/1.2 (Android 13; Model; Brand device; en)".
 */
fun userAgent(appName: String, appVersion: String) =
    String.format(Locale.US,"%s/%s (Android %s; %s; %s %s; %s)",
        appName, appVersion, Build.VERSION.RELEASE, Build.MODEL,
        Build.BRAND, Build.DEVICE, Locale.getDefault().language)

/**
 * An RxJava Single cannot emit null, so a null task result becomes an error.
 */
fun <T> Task<T>.asSingle(): Single<T> {
    return Single.create { emitter ->
        this.toRx(
            { result -> if (result != null) emitter.onSuccess(result) else emitter.onError(NullPointerException("Task $this returned null result")) },
            { ex -> emitter.onError(ex) }
        )
    }
}

/**
 * The task's value, null or not, is discarded; only success or failure is reported.
 */
fun <T> Task<T>.asCompletable(): Completable {
    return Completable.create { emitter ->
        this.toRx(
            { _ -> emitter.onComplete() },
            { ex -> emitter.onError(ex) }
        )
    }
}

// Forwards the task's outcome to the callbacks; a cancelled task is reported as an error.
private fun <T> Task<T>.toRx(onEmission: (T?) -> Unit, onError: (Throwable) -> Unit) {

    fun emitResult(task: Task<T>) {
        val failure = task.exception
        if (failure == null) {
            if (task.isCanceled) {
                onError(CancellationException("Task $this was cancelled normally."))
            } else {
                // Reached only when the task neither failed nor was cancelled, so reading result
                // here does not throw.
                onEmission(result)
            }
        } else {
            onError(failure)
        }
    }

    if (isComplete) {
        emitResult(this)
    } else {
        addOnCompleteListener(::emitResult)
    }
}
