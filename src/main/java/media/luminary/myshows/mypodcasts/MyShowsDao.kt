/*
 * Holds the user's shows in memory as a list of UserPodcast and a map from podcastUuid to the
 * user-show uuid, and publishes both through BehaviorSubjects so new subscribers get the latest
 * state. Writers lock on this instance. The two Completable updaters do nothing until subscribed
 * and then run on Schedulers.single(). updateMyShowList rebuilds the map from the whole list, so
 * it replaces entries added by addShowUuid or updateMyShowsUuidList.
 */
package media.luminary.myshows.mypodcasts

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.UserLibraryPodcast
import media.luminary.client.model.UserPodcast
import org.threeten.bp.LocalDateTime

@Singleton
class MyShowsDao @Inject constructor() {

    /**
     * Its size is the library size that observers report.
     */
    private val myShowsUuidMap: HashMap<String, String> = HashMap()
    private val myShowsList: ArrayList<UserPodcast> = ArrayList()
    /**
     * Has no value until the first list update, so observeShowList emits nothing before then.
     */
    private var showsBehaviorSubject: BehaviorSubject<List<UserPodcast>> = BehaviorSubject.create()
    private var myShowsUuidMapBehaviorSubject: BehaviorSubject<HashMap<String, String>> =
        BehaviorSubject.createDefault(myShowsUuidMap)

    fun addShowUuid(showUuid: String, userShowUuid: String) {
        synchronized(this) {
            myShowsUuidMap[showUuid] = userShowUuid
            myShowsUuidMapBehaviorSubject.onNext(myShowsUuidMap)
        }
    }

    /**
     * Clears the map, then refills it in a second locked step. When podcastUuid repeats, the later
     * entry wins: [(A,u1),(A,u2)] gives A→u2.
     */
    fun updateMyShowsUuidList(showList: List<UserLibraryPodcast>): Completable {
        return clearUserShowsMap()
            .andThen(
                Completable.fromAction {
                    synchronized(this) {
                        showList.forEach {
                            myShowsUuidMap[it.podcastUuid] = it.uuid
                        }
                        myShowsUuidMapBehaviorSubject.onNext(myShowsUuidMap)
                    }
                }
            )
            .subscribeOn(Schedulers.single())
    }

    fun updateMyShowList(showList: List<UserPodcast>): Completable {
        return Completable.fromAction {
            synchronized(this) {
                // Removes duplicates by whole-object equality, not by podcastUuid.
                val filteredShowList = showList.filter { !myShowsList.contains(it) }
                myShowsList.addAll(filteredShowList)
                // Runs inside the lock and drops map entries whose show is not in the list.
                updateShowUuidMap()
                showsBehaviorSubject.onNext(myShowsList)
            }
        }.subscribeOn(Schedulers.single())
    }

    private fun updateShowUuidMap() {
        myShowsUuidMap.clear()
        myShowsList.forEach {
            myShowsUuidMap[it.podcastUuid] = it.uuid
        }
    }

    /**
     * The map and the subjects are left unchanged, and no observer is notified.
     */
    fun clearShowList() {
        synchronized(this) {
            myShowsList.clear()
        }
    }

    private fun clearUserShowsMap(): Completable {
        return Completable.fromAction {
            synchronized(this) {
                myShowsUuidMap.clear()
            }
        }
    }

    fun getUserShowUuid(showUuid: String): String? {
        // Reads without the lock and returns null for a show that is not in the map.
        return myShowsUuidMap[showUuid]
    }

    fun removeShow(showUuid: String) {
        synchronized(this) {
            myShowsUuidMap.remove(showUuid)
            // Emits even when the key was absent.
            myShowsUuidMapBehaviorSubject.onNext(myShowsUuidMap)
        }
    }

    fun updateUserShowLastVisitedDate(showUuid: String, lastViewedAt: LocalDateTime) {
        synchronized(this) {
            // Only the first match is updated. An unknown show returns without emitting.
            val index = myShowsList.indexOfFirst { it.podcastUuid == showUuid }
            if (index < 0) {
                return
            }

            myShowsList[index] = myShowsList[index].copy(lastViewedAt = lastViewedAt)
            showsBehaviorSubject.onNext(myShowsList)
        }
    }

    fun myShowsLibrarySizeObservable(): Observable<Int> {
        return myShowsUuidMapBehaviorSubject.map { myShowsUuidMap.size }
    }

    fun myShowsLibrarySize(): Int {
        return myShowsUuidMap.size
    }


    fun observeShowList(): Observable<Pair<Int, List<UserPodcast>>> {
        // Pairs each list with the current map size, which can differ from the list length.
        return showsBehaviorSubject.hide().map { Pair(myShowsUuidMap.size, it) }
    }

    fun observeIsShowPartOfMyShows(showId: String): Observable<Boolean> {
        return myShowsUuidMapBehaviorSubject.map { it.containsKey(showId) }
    }

}
