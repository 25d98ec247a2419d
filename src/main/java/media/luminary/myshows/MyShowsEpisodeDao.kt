/*
 * Keeps an in-memory episode list and publishes it to observers. Each update runs on Rx's single
 * scheduler and appends only episodes the list does not already hold. It then pushes the whole
 * list through a BehaviorSubject, so a late subscriber still gets the latest state. Clearing
 * empties the list but emits nothing, so observers keep the old list until the next update.
 */
package media.luminary.myshows

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.Episode

@Singleton
class MyShowsEpisodeDao @Inject constructor() {
    private var currentEpisodeList: ArrayList<Episode> = ArrayList()
    private var episodeBehaviorSubject: BehaviorSubject<List<Episode>> = BehaviorSubject.create()

    fun updateEpisodeList(episodeList: List<Episode>): Completable = Completable
        .fromAction { synchronized(this@MyShowsEpisodeDao) {

            // Membership is checked against the stored list only, so an episode that appears twice
            // in episodeList is appended twice.
            val listToAppend =
                episodeList.fold(ArrayList<Episode>()) { acc: ArrayList<Episode>, episode: Episode ->
                    if (!currentEpisodeList.contains(episode)) {
                        acc.add(episode)
                    }
                    acc
                }

            currentEpisodeList.addAll(listToAppend)
            // Each update emits a snapshot copy of the list.
            episodeBehaviorSubject.onNext(ArrayList(currentEpisodeList))
        } }
        .subscribeOn(Schedulers.single())

    fun clearEpisodeList() {
        synchronized(this) { currentEpisodeList.clear() }
    }

    fun observeEpisodeList(): Observable<List<Episode>> = episodeBehaviorSubject.hide()
}
