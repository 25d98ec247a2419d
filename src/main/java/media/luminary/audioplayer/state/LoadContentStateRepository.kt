/*
 * Contract for publishing a content load state and watching its changes.
 */
package media.luminary.audioplayer.state

import io.reactivex.Observable

interface LoadContentStateRepository {
    fun observeLoadContentState(): Observable<LoadContentState>
    fun setLoadContentState(state: LoadContentState)
}
