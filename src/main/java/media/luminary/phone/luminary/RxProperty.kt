/*
 * Keeps a non-null value and emits each assignment through a BehaviorSubject, so changed
 * subscribers get the current value, then later ones.
 */
package media.luminary.phone.luminary

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxProperty<T : Any>(default: T) {
    var value: T = default
        set(value) {
            field = value
            signal.onNext(value)
        }

    private val signal: BehaviorSubject<T> = BehaviorSubject.createDefault(default)

    val changed: Observable<T>
        get() {
            return signal.hide()
        }
}
