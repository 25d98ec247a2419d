/*
 * Declares local storage operations on DatabaseFullEpisode rows, returned as Rx Completable for
 * writes and deletes and Single for reads.
 */
package media.luminary.repositories.episode.local

import io.reactivex.Completable
import io.reactivex.Single

interface EpisodeDao {

    fun save(episode: DatabaseFullEpisode): Completable

    fun save(episodeList: List<DatabaseFullEpisode>): Completable

    fun getById(id: String): Single<DatabaseFullEpisode>

    fun getByShowId(showId: String): Single<List<DatabaseFullEpisode>>

    /**
     * Paged variant, where limit and offset select a slice of one show's episodes.
     */
    fun getByShowId(showId: String, limit: Int, offset: Int): Single<List<DatabaseFullEpisode>>

    fun deleteById(id: String): Completable
}
