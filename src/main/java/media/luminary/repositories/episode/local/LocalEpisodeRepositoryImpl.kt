/*
 * Stores and reads FullEpisode models through EpisodeDao, converting to and from the flat
 * DatabaseFullEpisode with the private mappers below. Each DAO stream is subscribed on the io
 * scheduler, and reads convert rows back after the DAO emits.
 */
package media.luminary.repositories.episode.local

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import media.luminary.client.model.FullEpisode
import media.luminary.client.model.ImagesModel

class LocalEpisodeRepositoryImpl(private val episodeDao: EpisodeDao) : LocalEpisodeRepository {

    /**
     * toDatabase runs on the calling thread when this method is called; only the DAO work moves to
     * io on subscription.
     */
    override fun saveEpisode(episode: FullEpisode): Completable = episodeDao.save(episode.toDatabase())
        .subscribeOn(Schedulers.io())

    override fun saveEpisodeList(list: List<FullEpisode>): Completable = episodeDao.save(list.map { it.toDatabase() })
        .subscribeOn(Schedulers.io())

    override fun deleteEpisode(id: String): Completable = episodeDao.deleteById(id)
        .subscribeOn(Schedulers.io())

    override fun getEpisode(id: String): Single<FullEpisode> = episodeDao.getById(id)
        .subscribeOn(Schedulers.io())
        .map { it.toEntity() }

    override fun getEpisodeListForShow(showId: String): Single<List<FullEpisode>> = episodeDao.getByShowId(showId)
        .subscribeOn(Schedulers.io())
        .map { it.map { it.toEntity() } }

    /**
     * Pages count from 1: the DAO receives pageSize and an offset of (page - 1) * pageSize, so
     * page 3 with pageSize 20 gives offset 40.
     */
    override fun getEpisodeListForShow(showId: String, page: Int, pageSize: Int): Single<List<FullEpisode>> =
        episodeDao.getByShowId(showId, pageSize, (page - 1) * pageSize)
        .subscribeOn(Schedulers.io())
        .map { it.map { it.toEntity() } }

    /**
     * Arguments are positional, so their order must match DatabaseFullEpisode's constructor;
     * ImagesModel is flattened into four image fields, which toEntity rebuilds in the same order.
     */
    private fun FullEpisode.toDatabase() = DatabaseFullEpisode(
        id,
        title,
        images.default,
        images.thumbnail,
        images.featured,
        images.wide,
        mediaUrl,
        hlsUrl,
        season,
        isExclusive,
        type,
        showTitle,
        showId,
        isShowExclusive,
        description,
        releasedAt,
        runtime,
        number,
        mediaType
    )

    private fun DatabaseFullEpisode.toEntity() = FullEpisode(
        id,
        title,
        ImagesModel(defaultImage, thumbnailImage, featuredImage, wideImage),
        mediaUrl,
        hlsUrl,
        season,
        isExclusive,
        type,
        showTitle,
        showId,
        isShowExclusive,
        description,
        releasedAt,
        runtime,
        number,
        mediaType
    )
}
