/*
 * Shows the downloads list in a RecyclerView and turns the view model's events into navigation.
 * Dependencies are injected on attach, and the view model is built lazily from the injected
 * factory. Once the activity is created, the fragment binds the adapter and observes two
 * view-lifecycle streams: list state goes straight into the delegation adapter, and actions are
 * routed to navigation calls. Clicks from the adapter delegates are forwarded back to the view
 * model, closing the loop.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.emptyListMessageAdapterDelegate
import media.luminary.phone.luminary.adapters.episodeAdapterDelegate
import media.luminary.phone.luminary.adapters.showGridAdapterDelegate
import media.luminary.phone.luminary.adapters.error.errorListItemAdapterDelegate
import media.luminary.phone.luminary.adapters.header.headerAdapterDelegate
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.loader.loaderListItemAdapterDelegate
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class DownloadsFragment : Fragment(R.layout.fragment_downloads) {

    companion object {
        fun newInstance(): DownloadsFragment = DownloadsFragment()
    }

    @Inject lateinit var luminaryAnalytics: LuminaryAnalytics

    @Inject lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Lazy so the factory is read only after injection in onAttach has set it; touching this
     * earlier would fail on the unset lateinit field.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, mViewModelFactory)
            .get(DownloadsViewModel::class.java)
    }

    /**
     * Each delegate renders one kind of ListItem. The episode callbacks are passed by position,
     * two of them as no-ops, so their order must match the parameters of episodeAdapterDelegate.
     */
    private val adapter by lazy {
        customListDelegationAdapter(
            headerAdapterDelegate(),
            loaderListItemAdapterDelegate(),
            errorListItemAdapterDelegate(),
            emptyListMessageAdapterDelegate(),
            episodeAdapterDelegate(
                { episode -> viewModel.onEpisodeItemClick(episode) },
                { episode -> viewModel.onPlayButtonClick(episode) },
                { viewModel.onPauseButtonClick() },
                { episode -> viewModel.onMoreOptionsButtonClick(episode) },
                {},
                {},
                { episode -> viewModel.onDeleteEpisodeClick(episode) }
            ),
            showGridAdapterDelegate { show -> viewModel.onShowItemClick(show) }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit fields exist before anything can reach the lazy
        // view model or adapter.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so clearing it here stops it
        // from holding on to the destroyed RecyclerView.
        view?.findViewById<RecyclerView>(R.id.items_recycler_view)?.adapter = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.items_recycler_view)
        recyclerView.adapter = adapter
    }

    private fun initDataObservers() {
        // Tied to viewLifecycleOwner so observers stop with the view and are registered afresh,
        // without duplicates, when the view is recreated.
        viewModel.observeState().observe(
            viewLifecycleOwner, Observer<List<ListItem>> {
                adapter.setItems(it)
            }
        )
        viewModel.observeActions().observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    is DownloadsActions.OpenShowScreen     -> openShowScreen(it.showUuid)
                    is DownloadsActions.OpenEpisodeOptions -> openEpisodeOptions(it.episodeUuid)
                    is DownloadsActions.OpenEpisodeScreen  -> openEpisodeScreen(it.episodeUuid)
                    // GoToHomeTab carries no data, so it is matched by equality rather than by
                    // type.
                    DownloadsActions.GoToHomeTab           -> goToHomeTab()
                }
            }
        )
    }

    private fun openEpisodeScreen(episodeUuid: String) {
        val directions = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUuid)
        findNavController().navigateSafe(directions)
    }

    private fun openEpisodeOptions(episodeUuid: String) {
        val directions = MainNavGraphDirections.actionGlobalOpenEpisodeOptions(episodeUuid)
        findNavController().navigateSafe(directions)
    }

    private fun goToHomeTab() {
        // Uses the activity's main host controller rather than this fragment's own controller.
        // Passing false keeps the start destination itself and pops only what lies above it.
        val controller = requireActivity().findNavController(R.id.nav_host_fragment)
        controller.popBackStack(controller.graph.startDestination, false)
    }

    private fun openShowScreen(showUuid: String) {
        val directions = MainNavGraphDirections.actionGlobalToShowDetailsView(showUuid)
        findNavController().navigateSafe(directions)
    }

}
