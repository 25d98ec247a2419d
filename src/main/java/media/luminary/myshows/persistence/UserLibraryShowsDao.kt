/*
 * Declares the storage for library shows: a paged source for reading, plus bulk insert and clear
 * operations, each returned as a Completable.
 */
package media.luminary.myshows.persistence

import androidx.paging.DataSource
import io.reactivex.Completable
import media.luminary.myshows.persistence.model.UserLibraryShow

interface UserLibraryShowsDao {

    fun getUserLibraryShows(): DataSource.Factory<Int, UserLibraryShow>

    fun insertShows(showList: List<UserLibraryShow>): Completable

    fun clearUserLibraryShows(): Completable
}
