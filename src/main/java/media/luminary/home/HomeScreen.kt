/*
 * Home view contract: a refresh-request stream and a suspending render call.
 */
package media.luminary.home

import io.reactivex.Observable

interface HomeScreen {
    fun refresh(): Observable<Unit>
    suspend fun renderHome(home: List<HomeSection>)
}
