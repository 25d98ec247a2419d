/*
 * Extension helpers that link Arrow IO, RxJava streams and Kotlin coroutines, plus small helpers
 * for sorting, lists and dates. The Rx effectMap and effectTap variants run a suspend function for
 * each element. Each one starts a coroutine inside Observable.create or Single.create and passes
 * the coroutine's result or exception to that emitter. Both retryWithBackoff overloads pair each
 * upstream error with a counter inside retryWhen. A timer built from that counter sets the delay
 * before the next subscription, and once the counter passes its limit the error is rethrown.
 */
package media.luminary

import android.app.Application
import android.content.Context

import arrow.Kind
import arrow.fx.ForIO
import arrow.fx.IO
import arrow.fx.fix
import arrow.typeclasses.Order

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction

import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow

/**
 * The cast throws ClassCastException if applicationContext is not an Application.
 */
val Context.app: Application
  get() =
    applicationContext as Application

fun <A> List<A>.sort(order: Order<A>): List<A> =
  sortedWith(order.toComparator())

/**
 * The comparator returns the Order's compare result unchanged, so sorting with it is ascending
 * under that Order.
 */
fun <F> Order<F>.toComparator(): Comparator<F> =
  Comparator { a: F, b: F -> a.compare(b) }

/**
 * The suspend function runs inside IO.effect, so it runs only when the resulting IO is run, and
 * anything it throws becomes an IO error.
 */
fun <A, B> Kind<ForIO, A>.effectMap(f: suspend (A) -> B): IO<B> =
  fix().flatMap { IO.effect { f(it) } }

/**
 * The Disposable from subscribe is not kept, so cancelling the suspended caller does not dispose
 * the subscription.
 */
suspend fun <T> Single<T>.await(): T =
  suspendCoroutine { c ->
    subscribe(c::resume, c::resumeWithException)
  }

fun <A, B> Observable<A>.effectMap(f: suspend (A) -> B): Observable<B> =
  flatMap {
    // Each upstream element gets its own inner Observable that emits at most one value and then
    // completes. flatMap merges these inner streams, so results can arrive out of upstream order
    // when f suspends.
    Observable.create { e: ObservableEmitter<B> ->
      val continuation = object : Continuation<B> {
        // With no dispatcher, f runs on the subscribing thread until it first suspends, and
        // continues on whichever thread resumes it.
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<B>) {
          val exception = result.exceptionOrNull()

          when (exception == null) {
            true -> {
              // onNext is skipped once the emitter is disposed, while onComplete is still called.
              if (!e.isDisposed) {
                e.onNext(result.getOrThrow())
              }
              e.onComplete()
            }

            // Unlike onError, tryOnError does not report the error globally if the emitter is
            // already disposed.
            false ->
              e.tryOnError(exception)
          }
        }
      }

      suspend { f(it) }.startCoroutine(continuation)
    }
  }

fun <A> Observable<A>.effectTap(f: suspend (A) -> Unit): Observable<A> =
  flatMap {
    Observable.create { e: ObservableEmitter<A> ->
      val continuation = object : Continuation<Unit> {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<Unit>) {
          val exception = result.exceptionOrNull()

          when (exception == null) {
            true -> {
              if (!e.isDisposed) {
                // The original element is emitted and f's result is dropped, so f matters only for
                // its effects.
                e.onNext(it)
              }
              e.onComplete()
            }

            false ->
              e.tryOnError(exception)
          }
        }
      }

      suspend { f(it) }.startCoroutine(continuation)
    }
  }

fun <A, B> Single<A>.effectMap(f: suspend (A) -> B): Single<B> =
  flatMap {
    Single.create { e: SingleEmitter<B> ->
      val continuation = object : Continuation<B> {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<B>) {
          val exception = result.exceptionOrNull()

          when (exception == null) {
            true -> {
              if (!e.isDisposed) {
                // onSuccess ends a Single, so no completion call follows.
                e.onSuccess(result.getOrThrow())
              }
            }

            false ->
              e.tryOnError(exception)
          }
        }
      }

      suspend { f(it) }.startCoroutine(continuation)
    }
  }

fun <A> Single<A>.effectTap(f: suspend (A) -> Unit): Single<A> =
  flatMap {
    Single.create { e: SingleEmitter<A> ->
      val continuation = object : Continuation<Unit> {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<Unit>) {
          val exception = result.exceptionOrNull()

          when (exception == null) {
            true -> {
              if (!e.isDisposed) {
                e.onSuccess(it)
              }
            }

            false ->
              e.tryOnError(exception)
          }
        }
      }

      suspend { f(it) }.startCoroutine(continuation)
    }
  }

fun <A, B> Observable<A>.filterMap(f: (A) -> B?): Observable<B> = flatMap {
  // A null from f drops that element, so f returning null for 2 turns 1, 2, 3 into two elements.
  f(it)?.let { Observable.just(it) } ?: Observable.empty<B>()
}

/**
 * Delay starts at backoffMs and doubles with each attempt, so backoffMs = 1000 waits 1, 2 and 4
 * seconds. After times retries the last error is passed on and no further retry is made.
 */
fun <T> Single<T>.retryWithBackoff(times: Int, backoffMs: Long): Single<T> = retryWhen { observable ->
  observable.zipWith<Int, Int>(Flowable.range(1, times + 1), BiFunction { error: Throwable, it: Int -> if (it > times) throw error else it }).flatMap {
    // With times = 0 the range holds only 1, so the first error is rethrown at once without any
    // retry.
    Flowable.timer((backoffMs * 2.0.pow(it - 1)).toLong(), TimeUnit.MILLISECONDS)
  }
}

/**
 * Retries up to three times, waiting initialInterval ms before the first retry and multiplier
 * times longer before each next one, so 1000 and 3 wait 1, 3 and 9 seconds.
 */
fun <T> Single<T>.retryWithBackoff(initialInterval: Long, multiplier: Int): Single<T> = retryWhen { observable ->
  observable.zipWith<Int, Int>(Flowable.range(0, 4), BiFunction { error: Throwable, it: Int -> if (it >= 3) throw error else it }).flatMap {
    // The power is computed as a Double and then truncated, so multiplier 1 gives the same
    // initialInterval delay before every retry.
    Flowable.timer((initialInterval * multiplier.toDouble().pow(it)).toLong(), TimeUnit.MILLISECONDS)
  }
}

/**
 * Items are emitted synchronously on each subscribe in list order, and an empty list completes at
 * once.
 */
fun <T> List<T>.toObservable(): Observable<T> =
  Observable.create { e ->
    forEach { e.onNext(it) }
    e.onComplete()
  }

val Calendar.dateFromBeginningOfDay: Date
  get() {
    // This mutates the receiver Calendar, which stays at midnight of its own time zone after the
    // call.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    return time
  }
