/*
 * Shows the search tab before the user has searched, listing headers, trending searches, top
 * categories and a button, all fed by a view model. Dagger fills the injected fields in onAttach,
 * before anything reads the lazy view model. onViewCreated wires the search field and logs the
 * screen view. onActivityCreated then attaches the adapter and observes two LiveData streams. The
 * state stream makes exactly one of four views visible (loader, list, error or no-connection). The
 * action stream turns clicks, which are routed through the view model, into navigation.
 */
package media.luminary.phone.luminary.screens.search.tab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_tab.view.*
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.bigButtonAdapterDelegate
import media.luminary.phone.luminary.adapters.boldHeaderAdapterDelegate
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.searchListItemAdapterDelegate
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.TopCategoryItem
import media.luminary.phone.luminary.adapters.items.topCategoryAdapterDelegate
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class SearchTabFragment : Fragment(R.layout.fragment_search_tab) {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics
    /**
     * This is lazy so the factory is only read after onAttach has injected it; reading it earlier
     * would throw because the lateinit field is still unset.
     */
    internal val viewModel: SearchTabViewModel by lazy {
        ViewModelProvider(this, mViewModelFactory).get(SearchTabViewModel::class.java)
    }

    /**
     * The click lambdas only forward items to the view model, so navigation for trending and
     * category clicks happens in the actions observer, not here.
     */
    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        customListDelegationAdapter(
            *arrayOf(
                boldHeaderAdapterDelegate(),
                searchListItemAdapterDelegate { viewModel.onTrendingSearchItemClick(it) },
                topCategoryAdapterDelegate { viewModel.onTopCategoryItemClick(it) },
                bigButtonAdapterDelegate()
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        logScreenViewed()
    }

    private fun logScreenViewed() {
        luminaryAnalytics.logScreenViewed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so view is non-null here, which the view!! calls below
        // depend on.
        initViews()
        initDataObservers()
    }

    private fun initDataObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop once the view is destroyed
        // and never reach view!! without a view.
        viewModel.observePreSearchData().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                SearchTabState.Loading -> showLoader()
                is SearchTabState.Content -> {
                    // The list is made visible first, then given the new items, which the differ
                    // adapter compares with the old list.
                    showItems()
                    adapter.items = state.items
                }
                SearchTabState.Error -> showErrorView()
                SearchTabState.NoConnectionError -> showNoConnectionView()
            }
        })
        viewModel.observeActions().observe(viewLifecycleOwner, Observer { actions ->
            when (actions) {
                is SearchTabActions.OpenSearchResultScreen -> {
                    // Unlike the plain search-field click in openSearchScreen, this passes the
                    // clicked search query to the search screen.
                    val directions = MainNavGraphDirections.actionGlobalToSearchFragment(actions.searchQuery)
                    findNavController().navigate(directions)
                }
                is SearchTabActions.OpenCategoryScreen -> openCategoryScreen(actions.category)
                SearchTabActions.OpenAllCategoriesScreen -> openAllCategoriesScreen()
            }
        })
    }

    private fun initViews() {
        view!!.items_recycler_view.adapter = adapter
    }

    private fun initListeners() {
        view!!.search_edit_text.setOnClickListener { openSearchScreen() }
    }

    /**
     * Each show method hides the other three views, so switching states never leaves two of them
     * visible.
     */
    private fun showLoader() {
        view!!.loader_view.visibility = View.VISIBLE
        view!!.items_recycler_view.visibility = View.GONE
        view!!.no_connection_view.visibility = View.GONE
        view!!.error_view.visibility = View.GONE
    }

    private fun showItems() {
        view!!.loader_view.visibility = View.GONE
        view!!.error_view.visibility = View.GONE
        view!!.no_connection_view.visibility = View.GONE
        view!!.items_recycler_view.visibility = View.VISIBLE
    }

    private fun showErrorView() {
        view!!.loader_view.visibility = View.GONE
        view!!.items_recycler_view.visibility = View.GONE
        view!!.no_connection_view.visibility = View.GONE
        view!!.error_view.visibility = View.VISIBLE
        // The retry callback is set again each time the error view appears and asks the view model
        // to reload the pre-search data.
        view!!.error_view.setRetryCallback { viewModel.loadPreSearch() }
    }

    private fun showNoConnectionView() {
        view!!.loader_view.visibility = View.GONE
        view!!.items_recycler_view.visibility = View.GONE
        view!!.error_view.visibility = View.GONE
        view!!.no_connection_view.visibility = View.VISIBLE
        // The no-connection view offers a jump to downloads through a global action with a fixed
        // bundle argument.
        view!!.no_connection_view.setGoToDownloadsCallback {
            findNavController().navigateSafe(
                R.id.action_global_offlineFragment_to_downloadsFragment,
                bundleOf("myshows_tab" to 2)
            )
        }
    }

    private fun openSearchScreen() {
        val directions = MainNavGraphDirections.actionGlobalToSearchFragment()
        findNavController().navigate(directions)
    }

    private fun openCategoryScreen(category: TopCategoryItem) {
        // The category screen is opened with the clicked item's uuid and name as its arguments.
        val directions = SearchTabFragmentDirections.actionSearchFragmentTabToCategoryFragment(
            category.uuid, category.name
        )
        findNavController().navigateSafe(directions)
    }

    /**
     * This is reached from the OpenAllCategoriesScreen action, which the big button delegate is
     * not wired to directly here.
     */
    private fun openAllCategoriesScreen() {
        val directions = SearchTabFragmentDirections.actionSearchFragmentTabToCategoriesFragment()
        findNavController().navigateSafe(directions)
    }

    /**
     * These overrides only call the superclass and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
