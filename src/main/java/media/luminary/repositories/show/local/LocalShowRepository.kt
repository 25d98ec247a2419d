/*
 * Defines reactive local storage for FullShow: save, delete and fetch by id return Completable or
 * Single, while the show list is an Observable.
 */
package media.luminary.repositories.show.local

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import media.luminary.client.model.FullShow

interface LocalShowRepository {

    fun saveFullShow(show: FullShow): Completable

    fun deleteFullShow(showId: String): Completable

    fun getFullShow(id: String): Single<FullShow>

    fun getDownloadedShowList(): Observable<List<FullShow>>
}
