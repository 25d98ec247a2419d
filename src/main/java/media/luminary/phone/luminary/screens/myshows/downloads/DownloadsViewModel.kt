/*
 * Builds the list shown on the downloads screen and turns taps into playback calls or one-shot
 * navigation actions. Construction runs loadDownloads. That method posts a loader item, then joins
 * the downloaded-episode stream from GetDownloadsUseCase with the downloaded-show stream from
 * LocalShowRepository and rebuilds the whole list whenever either stream emits. The view reads the
 * list through observeState and navigation events through observeActions, and the click handlers
 * either post DownloadsActions or call MediaControllerHelper. Each subscription is passed to
 * autoDispose from the base director.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.client.model.FullShow
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.empty.EmptyListMessageItem
import media.luminary.phone.luminary.adapters.error.ErrorListItem
import media.luminary.phone.luminary.adapters.header.HeaderListItem
import media.luminary.phone.luminary.adapters.items.CompactShowListItem
import media.luminary.phone.luminary.adapters.items.EpisodeListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.ShowGridListItem
import media.luminary.phone.luminary.adapters.loader.LoaderListItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.entity.Button
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.screens.search.entity.Episode
import media.luminary.phone.luminary.screens.search.entity.EpisodeInfo
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.LiveEvent
import media.luminary.repositories.show.local.LocalShowRepository

import timber.log.Timber

class DownloadsViewModel @Inject constructor(
    private val getDownloadsUseCase: GetDownloadsUseCase,
    private val directorStringBuilder: DirectorStringBuilder,
    private val mediaControllerHelper: MediaControllerHelper,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val localShowRepository: LocalShowRepository
) : BaseDVICEFragmentDirector() {

    /**
     * Holds the full screen list, and each post replaces it whole. It holds either a single
     * loader, a single error or a single empty message, or else the headed show and episode
     * sections.
     */
    internal val downloadsItems: MutableLiveData<List<ListItem>> = MutableLiveData()
    fun observeState(): LiveData<List<ListItem>> = downloadsItems

    /**
     * LiveEvent carries one-shot requests such as opening an episode, a show or the episode
     * options, kept apart from the list state.
     */
    private val actionsLiveData = LiveEvent<DownloadsActions>()
    fun observeActions(): LiveData<DownloadsActions> = actionsLiveData

    init {
        loadDownloads()
    }

    /**
     * Also called by the error item's retry callback, so each retry shows the loader again and
     * subscribes afresh.
     */
    internal fun loadDownloads() {
        downloadsItems.postValue(listOf(LoaderListItem))

        // combineLatest waits until both sources have emitted at least once, then re-emits
        // whenever either changes, pairing the newest episode list with the newest show list.
        val disposable = Observable.combineLatest(
            getDownloadsUseCase.getDownloads(),
            localShowRepository.getDownloadedShowList(),
            BiFunction<List<EpisodeInfo>, List<FullShow>, Pair<List<EpisodeInfo>, List<FullShow>>> { episodeList, showList ->
                Pair(
                    episodeList,
                    showList
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (episodeList, showList) ->
                val items = mutableListOf<ListItem>()

                // Shows come first: a plural header whose count is the number of shows, then one
                // grid item holding every show converted to CompactShow.
                if(showList.isNotEmpty()) {
                    items.add(
                        HeaderListItem(
                            title = directorStringBuilder.getQuantityString(
                                R.plurals.num_shows,
                                showList.size,
                                showList.size
                            )
                        )
                    )
                    items.add(ShowGridListItem(showList = showList.map { CompactShowListItem(show = it.toCompactShow()) }))
                }

                // Episodes follow as one EpisodeListItem each, whose time text is built from the
                // listening progress, duration and release date.
                if (episodeList.isNotEmpty()) {
                    items.add(
                        HeaderListItem(
                            title = directorStringBuilder.getQuantityString(
                                R.plurals.num_episodes,
                                episodeList.size,
                                episodeList.size
                            )
                        )
                    )
                    items += episodeList.map {
                        EpisodeListItem(
                            episodeInfo = it,
                            episodeItemTime = directorStringBuilder.getPrettyReleaseAndDuration(
                                it.progress,
                                it.episode.duration,
                                it.episode.releasedAt
                            )
                        )
                    }
                }

                // The empty message appears only when both lists are empty. For example, zero
                // shows and two episodes gives one episode header plus two episode rows and no
                // show section.
                if (items.isEmpty())
                    downloadsItems.postValue(listOf(getEmptyListItem()))
                else
                    downloadsItems.postValue(items)

            }, {
                // An error from either source ends the combined stream, so the only way back is
                // the error item's callback, which reruns loadDownloads.
                downloadsItems.postValue(listOf(ErrorListItem { loadDownloads() }))
            })
        autoDispose(disposable)
    }

    fun onEpisodeItemClick(episode: Episode) {
        actionsLiveData.postValue(DownloadsActions.OpenEpisodeScreen(episode.uuid))
    }

    /**
     * Playback is started by uuid with PlaybackContext.NONE, while pausing takes no episode and
     * acts on whatever the media controller is playing.
     */
    fun onPlayButtonClick(episode: Episode) {
        mediaControllerHelper.playEpisodeByUUID(episode.uuid, PlaybackContext.NONE)
    }

    fun onPauseButtonClick() {
        mediaControllerHelper.pause()
    }

    fun onMoreOptionsButtonClick(episode: Episode) {
        actionsLiveData.postValue(DownloadsActions.OpenEpisodeOptions(episode.uuid))
    }

    /**
     * Its button posts GoToHomeTab through the same action stream as the other navigation events.
     */
    private fun getEmptyListItem(): EmptyListMessageItem {
        return EmptyListMessageItem(
            title = directorStringBuilder.getStringForResource(R.string.no_downloads),
            message = directorStringBuilder.getStringForResource(R.string.downloads_empty),
            button = Button(
                title = directorStringBuilder.getStringForResource(R.string.explore_episodes),
                clickCb = {
                    actionsLiveData.postValue(DownloadsActions.GoToHomeTab)
                }
            )
        )
    }

    /**
     * Removal goes through the repository. Nothing here reposts the list, so it changes only if
     * the streams that feed loadDownloads emit again.
     */
    fun onDeleteEpisodeClick(episode: Episode) {
        autoDispose(
            downloadsDataRepository.removeDownload(episode.uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("episode with uuid ${episode.uuid} downloaded")
                }, {
                    Timber.i(it, "error while downloading item ${episode.uuid}")
                })
        )
    }

    fun onShowItemClick(show: CompactShow) {
        actionsLiveData.postValue(DownloadsActions.OpenShowScreen(show.uuid))
    }

    /**
     * Maps the show's id to uuid and its thumbnail image to imageUrl, and copies the title and
     * exclusivity flag across unchanged.
     */
    private fun FullShow.toCompactShow(): CompactShow {
        return CompactShow(
            uuid = id,
            imageUrl = images.thumbnail,
            title = title,
            isExclusive = isExclusive
        )
    }
}
