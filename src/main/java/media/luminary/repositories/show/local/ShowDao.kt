/*
 * Declares reactive storage operations on DatabaseFullShow keyed by id, which
 * LocalShowRepositoryImpl wraps with the io scheduler and model conversion.
 */
package media.luminary.repositories.show.local

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ShowDao {

    fun save(fullShow: DatabaseFullShow): Completable

    fun deleteById(id: String): Completable

    fun getById(id: String): Single<DatabaseFullShow>

    fun getList(): Observable<List<DatabaseFullShow>>
}
