/*
 * Shows a list of episode search results backed by SearchAllEpisodesViewModel. It switches between
 * content, loader and error views as the view model's state changes, and navigates when the view
 * model sends actions. Row clicks, play, pause, option and download buttons, and the request for
 * the next page all go straight to the view model, so the fragment keeps no data of its own.
 * Dagger injection must happen in onAttach before the view model is first used, and observers
 * start only once the view exists.
 */
package media.luminary.phone.luminary.screens.search.episodes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_all_episodes.view.*
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.episodeAdapterDelegate
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.di.vm.ViewModelFactory

class SearchAllEpisodesFragment: Fragment(R.layout.fragment_search_all_episodes) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy so it is built on first use, after onAttach has set viewModelFactory. Reading
     * it earlier would throw, because the lateinit field would still be unset.
     */
    private val viewModel: SearchAllEpisodesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchAllEpisodesViewModel::class.java)
    }

    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        // Each row callback passes the clicked item to the view model, except pause, which takes
        // no argument. nextPageListener triggers loadNextPage, which adds further results.
        customListDelegationAdapter(
            *arrayOf(
                episodeAdapterDelegate(
                    itemClickListener = { viewModel.onEpisodeItemClick(it) },
                    onPlayButtonClickListener = { viewModel.onPlayButtonClick(it) },
                    onPauseButtonClickListener = { viewModel.onPauseButtonClick() },
                    onMoreOptionsClickListener = { viewModel.onMoreOptionsButtonClick(it) },
                    onDownloadClickListener = { viewModel.downloadEpisode(it) },
                    onStopDownloadClickListener = { viewModel.stopDownloadEpisode(it) },
                    onDeleteDownloadClickListener = { viewModel.deleteDownloadedEpisode(it) },
                )
            ),
            nextPageListener = { viewModel.loadNextPage() },
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can reach viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the view exists, so requireView() succeeds. The adapter is attached before
        // the observers start, so the first Content state fills a list that is already wired.
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        requireView().items_recycler_view.adapter = adapter
        requireView().toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun initDataObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself lives on.
        viewModel.observeAllEpisodesData().observe(viewLifecycleOwner, object : Observer<SearchAllEpisodesState> {
            override fun onChanged(state: SearchAllEpisodesState?) {
                // Each non-null state makes exactly one of the list, loader and error views
                // visible. A null state leaves the screen as it is.
                when (state) {
                    is SearchAllEpisodesState.Content -> {
                        // The adapter is an AsyncListDifferDelegationAdapter, so this compares the
                        // new list with the old one off the main thread before the rows change.
                        adapter.setItems(state.items)
                        requireView().items_recycler_view.visibility = View.VISIBLE
                        requireView().loader_view.visibility = View.GONE
                        requireView().error_view.visibility = View.GONE
                    }
                    SearchAllEpisodesState.Loading -> showLoader()
                    SearchAllEpisodesState.Error -> showError()
                    null -> Unit
                }
            }
        })
        viewModel.observeActions().observe(viewLifecycleOwner, object : Observer<SearchAllEpisodesActions> {
            override fun onChanged(action: SearchAllEpisodesActions?) {
                // Each action becomes one navigation call. A null action is ignored.
                when (action) {
                    is SearchAllEpisodesActions.OpenEpisodeScreen -> openEpisodeScreen(action.episodeUuid)
                    is SearchAllEpisodesActions.OpenEpisodeOptions -> openEpisodeOptions(action.episodeUuid)
                    null -> Unit
                }
            }
        })
    }

    private fun showLoader() {
        requireView().items_recycler_view.visibility = View.GONE
        requireView().loader_view.visibility = View.VISIBLE
        requireView().error_view.visibility = View.GONE
    }

    private fun showError() {
        requireView().items_recycler_view.visibility = View.GONE
        requireView().loader_view.visibility = View.GONE
        requireView().error_view.visibility = View.VISIBLE
        // Retry restarts from the first page rather than the next one. The callback is set again
        // every time the error view is shown.
        requireView().error_view.setRetryCallback { viewModel.loadFirstPage() }
    }

    private fun openEpisodeScreen(episodeUuid: String) {
        // The episode uuid is passed as the episodeUUID argument of the global episode dialog
        // action.
        findNavController().navigateSafe(
            MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID = episodeUuid)
        )
    }

    private fun openEpisodeOptions(episodeUuid: String) {
        // Here the same uuid is passed under the argument name uuid, for the episode options
        // action.
        findNavController().navigateSafe(
            MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid = episodeUuid)
        )
    }

}
