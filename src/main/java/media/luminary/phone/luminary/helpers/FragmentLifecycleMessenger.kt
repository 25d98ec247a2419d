/*
 * Relays fragment lifecycle events from senders to observers through one publish subject shared
 * within a fragment scope. Observers get only events sent after they subscribe, and hide() exposes
 * the stream without letting them emit.
 */
package media.luminary.phone.luminary.helpers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import media.luminary.phone.luminary.di.scope.FragmentScope

@FragmentScope
class FragmentLifecycleMessenger @Inject constructor() :
    IFragmentLifeCycleSender, IFragmentLifeCycleListener {

    private val messageSubject =
        PublishSubject.create<FragmentLifecycleEvent>()

    override fun sendFragmentLifecycleEvent(result: FragmentLifecycleEvent) {
        messageSubject.onNext(result)
    }

    override fun observeFragmentLifecycleEvent(): Observable<FragmentLifecycleEvent> =
        messageSubject.hide()
}
