package media.luminary.client

import android.app.Application

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import arrow.core.left
import arrow.core.right
import arrow.fx.IO

import com.squareup.moshi.Moshi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.BlockingMultiObserver

import java.math.BigDecimal

import media.luminary.client.model.ApiGenericError
import media.luminary.client.moshi.ApplicationJsonAdapterFactory
import media.luminary.client.moshi.BigDecimalJsonAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.client.moshi.ThreeMillisecondsDateTimeAdapter
import media.luminary.utils.appLazy

import org.threeten.bp.LocalDateTime

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

private const val MAX_RETRY_COUNT = 5
lateinit var uglyRetrofit: Retrofit
val Application.networkClient: SwaggerApiClient by appLazy { SwaggerApiClient }

fun <A> Single<A>.requestData(callback: (A?, ApiGenericError?) -> Unit) {
  retry { times, throwable ->
    Timber.e("SwaggerApiClient: API request failed: $throwable")
    Timber.d("SwaggerApiClient: should retry, retries:$times/$MAX_RETRY_COUNT, isRetryableError:${throwable is ArrayIndexOutOfBoundsException}")
    // Only ArrayIndexOutOfBoundsException is retried; times starts at 1, so a request runs at most
    // five times in total.
    times < MAX_RETRY_COUNT && throwable is ArrayIndexOutOfBoundsException
  }
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(
      { callback(it, null) },
      { callback(null, ApiGenericError(0, listOfNotNull(it.message))) }
    )
}

/**
 * Blocks the calling thread until the Single succeeds or fails.
 */
fun <T> Single<T>.attempt(): Either<Throwable, T> {
  val observer = BlockingMultiObserver<T>()
  subscribe(observer)
  val error = observer.blockingGetError()
  return if (error == null) observer.blockingGet().right() else error.left()
}

fun <A> Single<A>.asIO(): IO<A> = IO.cancelable { cb ->
  this
    .subscribe { result, error ->
      if (result != null) cb(Right(result))
      // The error is replaced by a RuntimeException holding only its text, so callers lose its
      // type and stack trace.
      if (error != null) cb(Left(RuntimeException(error.toString())))
    }
    .let { disposable -> IO { disposable.dispose() } }
}

/**
 * Moshi tries adapters in the order added, so this factory gets first chance at every type, ahead
 * of the BigDecimal and LocalDateTime adapters.
 */
fun moshiConverterFactory(): MoshiConverterFactory = MoshiConverterFactory.create(
  Moshi.Builder()
    .add(ApplicationJsonAdapterFactory.INSTANCE)
    .add(BigDecimal::class.java, BigDecimalJsonAdapter)
    .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
    .add(ThreeMillisecondsDateTimeAdapter())
    .build()
)
