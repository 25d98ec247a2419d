/*
 * Declares the local episode store in terms of FullEpisode, the API model, rather than the
 * DatabaseFullEpisode row type.
 */
package media.luminary.repositories.episode.local

import io.reactivex.Completable
import io.reactivex.Single

import media.luminary.client.model.FullEpisode

interface LocalEpisodeRepository {
    fun saveEpisode(episode: FullEpisode): Completable
    fun saveEpisodeList(list: List<FullEpisode>): Completable

    fun getEpisode(id: String): Single<FullEpisode>

    fun getEpisodeListForShow(showId: String): Single<List<FullEpisode>>
    /**
     * Pages by page number and page size, not by the DAO's limit and offset.
     */
    fun getEpisodeListForShow(showId: String, page: Int, pageSize: Int): Single<List<FullEpisode>>

    fun deleteEpisode(id: String): Completable
}
