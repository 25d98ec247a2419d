/*
 * Extension helpers shared across screens: running IO tied to a lifecycle, turning bottom sheet
 * callbacks into an Observable of events, debug-only logging and timing of Rx and IO values, and
 * guarded navigation plus an offline snackbar for fragments. The logging helpers all route through
 * doLog and return the receiver unchanged outside debug builds. The directions-based navigateSafe
 * delegates to the id-based overload.
 */
@file:JvmName("AppPredef")

package media.luminary.phone.luminary

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import arrow.Kind
import arrow.core.Either
import arrow.fx.ForIO
import arrow.fx.IO
import arrow.fx.extensions.io.monad.flatMap
import arrow.fx.typeclasses.Duration
import arrow.fx.typeclasses.milliseconds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import media.luminary.phone.luminary.utils.showSnackBar
import timber.log.Timber

/**
 * Starts the IO only if the owner is not destroyed, and cancels it when the lifecycle emits
 * cancelAt (ON_STOP by default); f receives either the error or the result. If the owner is
 * already destroyed, nothing runs and f is never called.
 */
fun <A> Kind<ForIO, A>.unsafeRunScoped(owner: LifecycleOwner, cancelAt: Lifecycle.Event = Lifecycle.Event.ON_STOP, f: (Either<Throwable, A>) -> Unit = {}) {
  if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
    val job = (this as IO<A>).unsafeRunAsyncCancellable(cb = f)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == cancelAt) {
        job.invoke()
      }
    })
  }
}

/**
 * False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Each subscription installs a callback that replaces any callback already set, then emits slide
 * offsets and recognized state transitions; disposing the subscription clears the callback.
 */
fun <V : View> BottomSheetBehavior<V>.events(): Observable<BottomSheetBehaviorEvent<V>> =
  Observable.create<BottomSheetBehaviorEvent<V>> { emitter ->
    this.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      // Seeded with the behaviour's state at subscription so the first transition has a real
      // from-state; getAndSet chains the pairs, e.g. 4 then 3 reports collapsed to expanded.
      private val state: AtomicInteger = AtomicInteger(this@events.state)
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        emitter.onNext(BottomSheetBehaviorEvent.OnSlide(bottomSheet as V, slideOffset))
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        val originalState = state.getAndSet(newState)
        val fromState = BottomSheetState.valueOf(originalState)
        val toState = BottomSheetState.valueOf(newState)

        // Integers outside the enum's mapping become null, so such transitions are logged as
        // errors instead of emitted, though the stored state still advances.
        if (fromState != null && toState != null) {
          emitter.onNext(BottomSheetBehaviorEvent.StateChanged(bottomSheet as V, fromState, toState))
        } else {
          Timber.e("Unrecognized BottomSheetBehaviour state transition from:$originalState to:$newState")
        }
      }
    })
    emitter.setCancellable { this@events.setBottomSheetCallback(null) }
  }

/**
 * In debug builds logs every notification; a completion logs both value and error as null.
 */
fun <T : Any> Observable<T>.log(messageExtra: String = ""): Observable<T> {
  if (BuildConfig.DEBUG) {
    return this.doOnEach { notification ->
      doLog(messageExtra, notification.value, notification.error)
    }
  } else {
    return this
  }
}

fun <T : Any> Single<T>.log(messageExtra: String = ""): Single<T> {
  if (BuildConfig.DEBUG) {
    return this.doOnEvent { value, error ->
      doLog(messageExtra, value, error)
    }
  } else {
    return this
  }
}

fun <T : Any> Maybe<T>.log(messageExtra: String = ""): Maybe<T> {
  if (BuildConfig.DEBUG) {
    return this.doOnEvent { value, error ->
      doLog(messageExtra, value, error)
    }
  } else {
    return this
  }
}

/**
 * A Completable has no value, so success is logged as the text "success".
 */
fun Completable.log(messageExtra: String = ""): Completable {
  if (BuildConfig.DEBUG) {
    return this.doOnEvent { error ->
      doLog(messageExtra, if (error == null) "success" else null, error)
    }
  } else {
    return this
  }
}

fun doLog(messageExtra: String = "", value: Any?, error: Throwable?) {
  Timber.d("$messageExtra got " + "\nvalue=$value" + "\nerror=$error")
}

fun Fragment.popToRoot() {
  // Finds the controller through the activity's nav host, so the fragment must be attached or
  // requireActivity throws.
  val navController = requireActivity().findNavController(R.id.nav_host_fragment)
  with(navController) {
    // Pops back to the graph's start destination while keeping that destination on the stack.
    popBackStack(graph.startDestination, false)
  }
}

fun Fragment.showOfflineSnackbar() {
  // The indefinite length keeps the snackbar up until it is dismissed or replaced; requireView
  // throws if the fragment has no view.
  showSnackBar(requireView(), R.string.error_device_offline, BaseTransientBottomBar.LENGTH_INDEFINITE)
}

/**
 * Navigates safely by checking that the action exists and that the current destination is not already its target.
 *
 * @param directions a directions such as one provided by the nav_graph plugin
 */
fun NavController.navigateSafe(directions: NavDirections) = navigateSafe(directions.actionId, directions.arguments)

fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
  // Prefers an action defined on the current destination and falls back to graph-level actions.
  val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
  // Does nothing when the action is unknown or its target is already the current destination.
  if (action != null && currentDestination?.id != action.destinationId) {
    navigate(resId, args)
  }
}

// Logs how long the IO took to produce its value.
fun <A> Kind<ForIO, A>.logTracked(message: (Duration) -> String): IO<A> =
  if (BuildConfig.DEBUG) {
    // The clock is read inside an effect, so timing starts when the IO runs, not when logTracked
    // is called.
    IO.effect { System.currentTimeMillis() }
      .flatMap { timeStarted ->
        this.flatMap { a ->
          IO.effect {
            TrackedValue(a, (System.currentTimeMillis() - timeStarted).milliseconds)
          }
        }
      }
      .map { (a, duration) ->
        Timber.d(message(duration))
        a
      }
  } else {
    // Release builds skip timing and return the receiver unchanged.
    this as IO<A>
  }
