/*
 * Maps each episode data item to a MusicItem, passing uuid, podcast uuid, image URL, title,
 * podcast name and premium flag in constructor order; list order and size are kept.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.functions.Function
import media.luminary.MusicItem

object TracksUuidMapper :
    Function<List<EpisodeDataItem>, List<MusicItem>> {
    override fun apply(episodeList: List<EpisodeDataItem>): List<MusicItem> {
        return episodeList.map {
            MusicItem(
                it.uuid,
                it.podcastUuid,
                it.imageUrl,
                it.title,
                it.podcastName,
                it.isPremium
            )
        }
    }

}
