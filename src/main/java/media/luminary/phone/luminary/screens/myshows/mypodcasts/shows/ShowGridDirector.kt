/*
 * Turns the provider's show grid data into a list of grid view items and republishes it as
 * LiveData for the view. The subscription starts when the director is constructed. Each emission
 * is mapped, each show is paired with a click listener that routes to the flow coordinator, and
 * the resulting list is posted. View actions come back through handleAction, which forwards
 * load-more page requests to the provider.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import media.luminary.phone.luminary.di.scope.EpisodeListScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEViewDirector
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.recyclerview.widget.ShowItemOnClickListeners

@EpisodeListScope
class ShowGridDirector @Inject constructor(
    private val flowCoordinator: IShowGridFlowCoordinator,
    private val showGridDataProvider: IShowGridDataProvider
    ) : BaseDVICEViewDirector() {

    private val staticLiveData = MutableLiveData<List<GridItemViewType>>()

    init {
        disposable.add(
            showGridDataProvider.observeShowGridData().map {
                // The list is copied into a mutable list so the header can be inserted; with a
                // header and two shows the result is header, show1, show2.
                val list = ArrayList(generateShowItems(it.showList))
                it.header?.let {header ->
                    list.add(0, header)
                }
                list
            }.subscribe {
                // postValue can be called off the main thread.
                staticLiveData.postValue(it)
            }
        )
    }

    private fun generateShowItems(showList: List<GridItemDisplayData>): List<GridItemViewType> {
        return showList.map { show ->
            GridItemViewType.Show(show, generateItemOnClickListeners(show))
        }
    }

    fun observeLiveData(): LiveData<List<GridItemViewType>> = staticLiveData

    private fun generateItemOnClickListeners(podcast: GridItemDisplayData): ShowItemOnClickListeners = ShowItemOnClickListeners(
        {
            flowCoordinator.goToShow(podcast.uuid, podcast.isExclusive)
        }
    )

    fun handleAction(action: ShowGridDirectorActions) = when(action) {
        is ShowGridDirectorActions.LoadMoreShows -> showGridDataProvider.fetchMoreShows(action.page)
    }

}
