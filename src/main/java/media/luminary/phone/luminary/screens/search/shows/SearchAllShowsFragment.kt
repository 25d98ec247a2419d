/*
 * Shows the full list of shows matching a search, backed by SearchAllShowsViewModel. After
 * injection in onAttach and view setup, the fragment observes two streams. Screen state switches
 * between the list, a loader and an error view, and actions navigate to a show's details. Tapping
 * a show and the adapter's paging callback both call back into the view model, and the error
 * view's retry reloads the list.
 */
package media.luminary.phone.luminary.screens.search.shows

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

import kotlinx.android.synthetic.main.fragment_search_all_shows.*

import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.compactShowAdapterDelegate
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.views.MarginItemDecoration

class SearchAllShowsFragment : Fragment(R.layout.fragment_search_all_shows) {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Lazy so that mViewModelFactory, injected in onAttach, is set before the first lookup; the
     * provider scopes the view model to this fragment.
     */
    internal val viewModel: SearchAllShowsViewModel by lazy {
        ViewModelProvider(this, mViewModelFactory).get(SearchAllShowsViewModel::class.java)
    }

    /**
     * Built on first use. The first lambda handles taps on a show, and the trailing one asks the
     * view model for the next page when customListDelegationAdapter invokes it.
     */
    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        customListDelegationAdapter(
            compactShowAdapterDelegate {
                viewModel.onShowItemClick(it)
            }) {
                viewModel.loadNextPage()
            }
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so mViewModelFactory is ready before any later lifecycle
        // step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are wired before observers, so the first delivered state already finds the adapter
        // attached.
        initViews()
        initDataObservers()
    }

    private fun initViews() {
        items_recycler_view.adapter = adapter
        items_recycler_view.addItemDecoration(
            MarginItemDecoration(
                marginRes = R.dimen.activity_margin_x_small
            )
        )
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initDataObservers() {
        // Observers are tied to viewLifecycleOwner so they stop with the view. Content makes only
        // the list visible; any state not matched here leaves the views as they are.
        viewModel.observeAllShowsData()
            .observe(viewLifecycleOwner, Observer {
                if (it is SearchAllShowsState.Content) {
                    adapter.setItems(it.items)
                    items_recycler_view.visibility = View.VISIBLE
                    loader_view.visibility = View.GONE
                    error_view.visibility = View.GONE
                } else if (it is SearchAllShowsState.Error) {
                    showError()
                } else if (it is SearchAllShowsState.Loading) {
                    showLoader()
                }
            })

        viewModel.observeActions()
            .observe(viewLifecycleOwner, Observer {
                if (it is SearchAllShowsActions.OpenShowDetailsScreen) {
                    openShowScreen(it.showUuid)
                }
            })
    }

    private fun showLoader() {
        items_recycler_view.visibility = View.GONE
        loader_view.visibility = View.VISIBLE
        error_view.visibility = View.GONE
    }

    private fun showError() {
        items_recycler_view.visibility = View.GONE
        loader_view.visibility = View.GONE
        error_view.visibility = View.VISIBLE
        error_view.setRetryCallback {
            // Retry calls loadAllShow rather than loadNextPage.
            viewModel.loadAllShow()
        }
    }

    private fun openShowScreen(showUuid: String) {
        // A global action, so it can be followed from any destination in the main graph; it goes
        // through navigateSafe instead of a plain navigate.
        val directions = MainNavGraphDirections.actionGlobalToShowDetailsView(showUuid)
        findNavController().navigateSafe(directions)
    }

}
