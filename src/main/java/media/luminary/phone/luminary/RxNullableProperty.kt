/*
 * Keeps a nullable value and republishes each assignment as an Option: null becomes None. New
 * subscribers to changed receive the latest Option first.
 */
package media.luminary.phone.luminary

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxNullableProperty<T : Any>(value: T?) {
    var value: T? = value
        set(value) {
            field = value
            signal.onNext(value.toOption())
        }

    private val signal: BehaviorSubject<Option<T>> = BehaviorSubject.createDefault(value.toOption())

    val changed: Observable<Option<T>>
        get() {
            // hide() stops callers from casting back and emitting.
            return signal.hide()
        }
}
