package media.luminary.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LuminaryErrorMessenger @Inject constructor() {
    /**
     * PublishSubject keeps no history, so errors sent before a subscriber attaches never reach it.
     */
    private val errorMessageBehaviorSubject: PublishSubject<Exception> = PublishSubject.create()

    /**
     * Send an error message to subscribers
     */
    fun sendErrorMessage(error: Exception) {
        errorMessageBehaviorSubject.onNext(error)
    }

    /**
     * Observe incoming event error messages
     *
     * @return Subscription to the incoming error messages
     */
    fun observeErrors(): Observable<Exception> {
        // hide() stops subscribers from casting back to the subject and emitting.
        return errorMessageBehaviorSubject.hide()
    }
}
