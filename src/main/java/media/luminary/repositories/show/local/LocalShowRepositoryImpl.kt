/*
 * Bridges FullShow models and ShowDao: writes convert to the flat DatabaseFullShow first, and
 * reads convert back after the DAO emits. Every DAO stream is subscribed on the io scheduler.
 */
package media.luminary.repositories.show.local

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import media.luminary.client.model.FullShow
import media.luminary.client.model.ImagesModel

class LocalShowRepositoryImpl(private val showDao: ShowDao) : LocalShowRepository {

    override fun saveFullShow(show: FullShow): Completable = showDao.save(show.toDatabase())
            .subscribeOn(Schedulers.io())

    override fun deleteFullShow(showId: String): Completable = showDao.deleteById(showId)
            .subscribeOn(Schedulers.io())

    override fun getFullShow(id: String): Single<FullShow> = showDao.getById(id)
            .subscribeOn(Schedulers.io())
            .map { it.toEntity() }

    /**
     * Unlike the Single reads, this maps every list the DAO's Observable emits, so subscribers get
     * each list it produces, not just one.
     */
    override fun getDownloadedShowList(): Observable<List<FullShow>> = showDao.getList()
            .subscribeOn(Schedulers.io())
            .map { it.map { it.toEntity() } }

    private fun FullShow.toDatabase() = DatabaseFullShow(
            id,
            categoryId,
            categoryName,
            description,
            hasFreeEpisodes,
            images.default,
            images.thumbnail,
            images.featured,
            images.wide,
            isExclusive,
            playSequence,
            publisherId,
            publisherName,
            title,
            mediaType
    )

    /**
     * Positional arguments follow FullShow's constructor, which takes id fifth rather than first;
     * since most fields are Strings, a reordered parameter would still compile and silently swap
     * values.
     */
    private fun DatabaseFullShow.toEntity() = FullShow(
            categoryId,
            categoryName,
            description,
            hasFreeEpisodes,
            id,
            ImagesModel(defaultImage, thumbnailImage, featuredImage, wideImage),
            isExclusive,
            playSequence,
            publisherId,
            publisherName,
            title,
        mediaType
    )
}
