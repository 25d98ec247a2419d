/*
 * Keeps the bookmark state in memory: an ordered list of bookmarked episode UUIDs and a separate
 * list of loaded episode objects. Each list is mirrored by a subject that receives a fresh copy
 * after every change. Callers change the lists through the add, remove, set, update and clear
 * methods, and read them through the observables or the synchronous lookup.
 */
package media.luminary.bookmarks

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.UserEpisode

@Singleton
class BookmarkDao @Inject constructor() {

    /**
     * Seeded with an empty list, so a new subscriber gets a value at once, even before anything
     * has loaded.
     */
    private val bookMarkMapSubject: BehaviorSubject<List<String>> =
        BehaviorSubject.createDefault(emptyList())
    /**
     * Has no initial value, so subscribers see nothing until the first update or clear.
     */
    private val bookMarkEpisodeSubject: BehaviorSubject<List<UserEpisode>> =
        BehaviorSubject.create()

    private val bookmarksArray = ArrayList<String>()
    private val bookmarkEpisodeList = ArrayList<UserEpisode>()

    fun getAllBookmarks(): Observable<List<String>> = bookMarkMapSubject.hide()

    fun observeBookmarkEpisodes(): Observable<List<UserEpisode>> = bookMarkEpisodeSubject.hide()

    fun isEpisodeBookmarked(episodeUuid: String): Boolean =
        bookmarksArray.contains(episodeUuid)

    /**
     * Each emission is mapped to the size of the backing list at that moment, not the size of the
     * emitted list.
     */
    fun numberOfBookmarks(): Observable<Int> = bookMarkMapSubject.map {
        bookmarksArray.size
    }

    fun updateBookmarkList(episodes: List<UserEpisode>): Completable =
        Completable.fromAction {
            // Only episodes already stored are left out; for example, stored [A] with input [A, B]
            // appends just B.
            val episodesFiltered = episodes.filterNot { bookmarkEpisodeList.contains(it) }
            bookmarkEpisodeList.addAll(episodesFiltered)
            bookMarkEpisodeSubject.onNext(bookmarkEpisodeList.toList())
        }

    fun removeEpisodeBookmark(episodeUuid: String) {
        bookmarksArray.remove(episodeUuid)
        bookMarkMapSubject.onNext(bookmarksArray.toList())

        bookmarkEpisodeList.find { it.episodeUuid.equals(episodeUuid) }?.let {
            bookmarkEpisodeList.remove(it)
            bookMarkEpisodeSubject.onNext(bookmarkEpisodeList.toList())
        }
    }

    fun addEpisodeBookmark(episodeUuid: String) {
        if (!bookmarksArray.contains(episodeUuid)) {
            // Inserting at index 0 keeps the most recently added bookmark first.
            bookmarksArray.add(0, episodeUuid)
            bookMarkMapSubject.onNext(bookmarksArray.toList())
        }
    }

    fun setBookmarkList(episodeUuidList: List<String>): Completable =
        Completable.fromAction {
            bookmarksArray.clear()
            bookmarksArray.addAll(episodeUuidList)
            bookMarkMapSubject.onNext(bookmarksArray.toList())
        }


    fun observeBookmarkForEpisode(episodeUuid: String): Observable<Boolean> {
        return bookMarkMapSubject.map { it.contains(episodeUuid) }.observeOn(Schedulers.io())
    }

    fun clearBookmarkEpisodes(): Completable =
        Completable.fromAction {
            bookmarkEpisodeList.clear()
            bookMarkEpisodeSubject.onNext(bookmarkEpisodeList.toList())
        }

}
