/*
 * Shows the results of one search query. Dagger injects the fragment in onAttach, and the lazy
 * view model and adapter are built only on first use, after that injection. The view model pushes
 * a search state (loading, content, no data, error) that decides which of four sibling views is
 * visible, and it pushes actions that this fragment turns into navigation calls. Row clicks in the
 * adapter go back into the view model, so every navigation except reopening search passes through
 * observeActions.
 */
package media.luminary.phone.luminary.screens.search.result

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.boldHeaderAdapterDelegate
import media.luminary.phone.luminary.adapters.compactEpisodeAdapterDelegate
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.publisherListItemAdapterDelegate
import media.luminary.phone.luminary.adapters.showGridAdapterDelegate
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.search.entity.Publisher
import media.luminary.phone.luminary.views.ErrorView
import media.luminary.phone.luminary.views.LoaderView

class SearchResultFragment : Fragment(R.layout.fragment_search_result),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Lazy so mViewModelFactory is read only after onAttach has injected it; because the provider
     * is owned by this fragment, a recreated view gets the same view model instance.
     */
    private val viewModel by lazy { ViewModelProvider(this, mViewModelFactory)
        .get(SearchResultViewModel::class.java) }

    /**
     * Built once per fragment instance, so it outlives each view; every clickable row type
     * forwards its item to the view model instead of navigating directly.
     */
    private val adapter by lazy {
        customListDelegationAdapter(
            boldHeaderAdapterDelegate(),
            showGridAdapterDelegate { viewModel.onShowItemClick(it) },
            compactEpisodeAdapterDelegate { viewModel.onEpisodeItemClick(it) },
            publisherListItemAdapterDelegate { viewModel.onPublisherItemClick(it) }
        )
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach and before any lazy property is touched,
        // since both lazies read injected fields.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    /**
     * Runs after onViewCreated, so requireView is available here; observers bound to
     * viewLifecycleOwner are dropped when the view is destroyed and registered again for the next
     * view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initDataObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                findNavController().navigateUp()
            }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here stops the adapter from
        // holding on to the destroyed RecyclerView.
        view?.findViewById<RecyclerView>(R.id.items_recycler_view)?.adapter = null
        super.onDestroyView()
    }

    private fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).adapter = adapter
    }

    private fun initDataObservers() {
        viewModel.observeSearchResultState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is SearchResultState.Loading -> {
                    // Only Loading and Content write the query into the field; NoData and Error
                    // keep whatever text was shown before.
                    requireView().findViewById<TextView>(R.id.search_edit_text).text = it.query
                    showLoader()
                }
                is SearchResultState.Content -> {
                    requireView().findViewById<TextView>(R.id.search_edit_text).text = it.query
                    hideLoader()
                    // Items are replaced only on Content; NoData and Error just hide the list, so
                    // earlier results stay in the adapter.
                    adapter.items = it.resultItems
                }
                is SearchResultState.NoData -> {
                    showNoDataView()
                }
                // Matched without is, so Error is a single object rather than a class carrying
                // data.
                SearchResultState.Error -> {
                    showErrorView()
                }
            }
        })
        viewModel.observeActions().observe(viewLifecycleOwner, Observer {
            when (it) {
                is SearchResultActions.OpenShowDetailsScreen -> {
                    openShowScreen(it.showUuid)
                }
                is SearchResultActions.OpenAllShowsScreen -> {
                    openAllShowsScreen(it.query)
                }
                is SearchResultActions.OpenEpisodeScreen -> {
                    openEpisodeScreen(it.episodeUuid)
                }
                is SearchResultActions.OpenAllEpisodesScreen -> {
                    openAllEpisodesScreen(it.query)
                }
                is SearchResultActions.OpenPublisherScreen -> {
                    openPublisherScreen(it.publisher)
                }
            }
        })
    }

    private fun initListeners() {
        // The field only displays the query; tapping it returns to the search screen with the
        // current text so the user can edit it.
        requireView().findViewById<TextView>(R.id.search_edit_text).setOnClickListener {
            openSearchScreen()
        }
    }

    private fun showLoader() {
        // Each show/hide helper sets all four views so that exactly one of loader, empty message,
        // list or error is visible.
        requireView().findViewById<LoaderView>(R.id.loader_view).isVisible = true
        requireView().findViewById<LinearLayout>(R.id.no_results_container).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).isVisible = false
        requireView().findViewById<ErrorView>(R.id.error_view).isVisible = false
    }

    private fun hideLoader() {
        requireView().findViewById<LoaderView>(R.id.loader_view).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.no_results_container).isVisible = false
        requireView().findViewById<ErrorView>(R.id.error_view).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).isVisible = true
    }

    private fun showNoDataView() {
        requireView().findViewById<LoaderView>(R.id.loader_view).isVisible = false
        requireView().findViewById<ErrorView>(R.id.error_view).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.no_results_container).isVisible = true
    }

    private fun showErrorView() {
        requireView().findViewById<LoaderView>(R.id.loader_view).isVisible = false
        requireView().findViewById<LinearLayout>(R.id.no_results_container).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).isVisible = false
        requireView().findViewById<ErrorView>(R.id.error_view).isVisible = true
        // Set every time the error shows, replacing the earlier callback; retry asks the view
        // model to run the search again.
        requireView().findViewById<ErrorView>(R.id.error_view).setRetryCallback {
            viewModel.searchResult()
        }
    }

    private fun openSearchScreen() {
        val action = MainNavGraphDirections.actionGlobalToSearchFragment(
            requireView().findViewById<TextView>(R.id.search_edit_text).text.toString())
        findNavController().navigate(action)
    }

    private fun openShowScreen(showUuid: String) {
        findNavController().navigateSafe(
            MainNavGraphDirections.actionGlobalToShowDetailsView(showUuid)
        )
    }

    private fun openAllShowsScreen(query: String) {
        findNavController().navigateSafe(
            SearchResultFragmentDirections.actionSearchFragmentToSearchPodcastsFragment(arrayOf(), query)
        )
    }

    private fun openEpisodeScreen(episodeUuid: String) {
        findNavController().navigateSafe(
            MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUuid)
        )
    }

    private fun openAllEpisodesScreen(query: String) {
        findNavController().navigateSafe(
            SearchResultFragmentDirections.actionSearchFragmentToSearchEpisodesFragment(query)
        )
    }

    private fun openPublisherScreen(publisher: Publisher) {
        // The publisher screen takes the name and uuid as two separate arguments rather than the
        // Publisher object.
        findNavController().navigateSafe(
            SearchResultFragmentDirections
                .actionSearchFragmentToPublisherDetailFragment(publisher.name, publisher.uuid)
        )
    }

    /**
     * onStart and onStop only call super and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
