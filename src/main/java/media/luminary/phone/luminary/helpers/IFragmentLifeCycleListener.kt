/*
 * The read side of the lifecycle messenger: a stream of fragment events.
 */
package media.luminary.phone.luminary.helpers

import io.reactivex.Observable

interface IFragmentLifeCycleListener {
    fun observeFragmentLifecycleEvent(): Observable<FragmentLifecycleEvent>
}
