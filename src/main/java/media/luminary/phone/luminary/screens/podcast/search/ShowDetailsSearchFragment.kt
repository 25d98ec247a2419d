/*
 * Runs a search screen over a show's episodes: typed text goes to ShowDetailsSearchViewModel, and
 * each state it publishes decides which one of four views is visible. Injection in onAttach must
 * come before anything touches viewModel, because its lazy initializer reads the injected factory.
 * Listeners are attached in onViewCreated and observers in onActivityCreated. Both are tied to the
 * view, so they are set up again whenever the view is recreated. Episode taps and list paging flow
 * through the adapter into the view model, and the view model's OpenEpisodeScreen action comes
 * back here to trigger navigation.
 */
package media.luminary.phone.luminary.screens.podcast.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.boldHeaderAdapterDelegate
import media.luminary.phone.luminary.adapters.compactEpisodeAdapterDelegate
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.utils.SimpleTextWatcherAfter
import media.luminary.phone.luminary.utils.setOnRightDrawableClickListener
import media.luminary.phone.luminary.views.ErrorView
import media.luminary.phone.luminary.views.NoDataView
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class ShowDetailsSearchFragment: Fragment(R.layout.fragment_show_details_search) {
    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Created on first access from the injected factory, so reading it before onAttach has run
     * injection would hit an uninitialized lateinit property.
     */
    internal val viewModel: ShowDetailsSearchViewModel by lazy {
        ViewModelProvider(this, mViewModelFactory).get(ShowDetailsSearchViewModel::class.java)
    }

    /**
     * Built lazily, so the view model is only resolved when the adapter is first attached to the
     * list. Item clicks and the next-page callback both forward straight to the view model.
     */
    private val adapter by lazy {
        customListDelegationAdapter(
            *arrayOf(
                boldHeaderAdapterDelegate(),
                compactEpisodeAdapterDelegate {
                    viewModel.onEpisodeItemClick(it)
                }
            ),
            nextPageListener = {
                viewModel.loadNextPage()
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields are set before any
        // later lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Runs after onViewCreated, so requireView() is non-null here. The observers use
     * viewLifecycleOwner, so they are removed when the view is destroyed and registered again on
     * recreation instead of piling up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initDataObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is hidden before leaving so that it is not left open after navigateUp.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
           hideKeyboard(requireView().findViewById(R.id.search_edit_text))
            findNavController().navigateUp()
        }
        initListeners()
        logScreenViewed()
    }

    private fun logScreenViewed() {
        luminaryAnalytics.logScreenViewed()
    }

    private fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).adapter = adapter

        // Returning false leaves the touch unconsumed, so scrolling and item clicks still work.
        // Any touch on the list also dismisses the keyboard.
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).setOnTouchListener { _, _ ->
            hideKeyboard(requireView().findViewById(R.id.search_edit_text))
            false
        }
    }

    private fun hideKeyboard(editText: EditText) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With flags 0 the keyboard is hidden however it was opened. The search field's window
        // token identifies which window's input to close.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun initListeners() {
        // Fires after every edit, including a programmatic clear. This means the view model also
        // receives the empty string, and the clear icon tracks whether the field has text.
        requireView().findViewById<EditText>(R.id.search_edit_text).addTextChangedListener(SimpleTextWatcherAfter {
            val query = it.toString()
            viewModel.onSearchTextChanged(query)
            if (query.isNotEmpty()) {
                showClearButton()
            } else {
                hideClearButton()
            }
        })
    }

    private fun initDataObservers() {
        viewModel.observeSearchResultState().observe(viewLifecycleOwner, Observer {
            processSearchState(it)
        })
        viewModel.observeActions().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ShowDetailsSearchAction.OpenEpisodeScreen ->
                    openEpisodeScreen(it.episodeUuid)
            }
        })
    }

    /**
     * Each branch shows one of the list, error, no-data and initial views and hides the other
     * three.
     */
    private fun processSearchState(state: ShowDetailsSearchState) {
        when (state) {
            is ShowDetailsSearchState.Content ->
                showContent(state.items)
            ShowDetailsSearchState.Error ->
                showError()
            ShowDetailsSearchState.InitialData ->
                showInitialData()
            is ShowDetailsSearchState.NoData ->
                showNoData(state.query)
        }
    }

    private fun showContent(listItems: List<ListItem>) {
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).visibility = View.VISIBLE
        requireView().findViewById<ErrorView>(R.id.error_view).visibility = View.GONE
        requireView().findViewById<NoDataView>(R.id.no_data_view).visibility = View.GONE
        requireView().findViewById<NoDataView>(R.id.initial_data_view).visibility = View.GONE

        // The adapter takes the whole list carried by each Content state.
        adapter.items = listItems
    }

    private fun showError() {
        requireView().findViewById<ErrorView>(R.id.error_view).run {
            visibility = View.VISIBLE
            // Retry re-sends the field's current text, so if the user edited the query after the
            // failure, the edited text is searched rather than the one that failed.
            setRetryCallback {
                viewModel.onSearchTextChanged(requireView().findViewById<EditText>(R.id.search_edit_text).text.toString())
            }
        }
        requireView().findViewById<NoDataView>(R.id.no_data_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).visibility = View.GONE
        requireView().findViewById<NoDataView>(R.id.initial_data_view).visibility = View.GONE
    }

    private fun showInitialData() {
        requireView().findViewById<NoDataView>(R.id.initial_data_view).visibility = View.VISIBLE
        requireView().findViewById<NoDataView>(R.id.no_data_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).visibility = View.GONE
        requireView().findViewById<ErrorView>(R.id.error_view).visibility = View.GONE
    }

    private fun showNoData(query: String) {
        requireView().findViewById<RecyclerView>(R.id.items_recycler_view).visibility = View.GONE
        requireView().findViewById<ErrorView>(R.id.error_view).visibility = View.GONE
        requireView().findViewById<NoDataView>(R.id.no_data_view).run {
            visibility = View.VISIBLE
            // The query is formatted into the search_empty_for string. For example, a search for
            // "jazz" shows that string with jazz filled in.
            setTitle(resources.getString(R.string.search_empty_for, query))
        }
        requireView().findViewById<NoDataView>(R.id.initial_data_view).visibility = View.GONE
    }

    private fun openEpisodeScreen(episodeUuid: String) {
        // The episode dialog is reached through a global action that carries the episode's uuid as
        // its argument.
        val direction = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUuid)
        findNavController().navigateSafe(direction)
    }

    private fun showClearButton() {
        // Re-registered on every non-empty edit. Clearing the text fires the watcher again with an
        // empty query, which calls hideClearButton and tells the view model about the empty
        // search.
        requireView().findViewById<EditText>(R.id.search_edit_text).setOnRightDrawableClickListener {
            requireView().findViewById<EditText>(R.id.search_edit_text).text.clear()
        }
        requireView().findViewById<EditText>(R.id.search_edit_text).setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_search_left, null), null,
            ResourcesCompat.getDrawable(resources, R.drawable.ic_close_white_24dp, null), null
        )
    }

    private fun hideClearButton() {
        // An empty handler is passed so that tapping where the close icon was does nothing while
        // the field is empty.
        requireView().findViewById<EditText>(R.id.search_edit_text).setOnRightDrawableClickListener {
        }
        // Only the left search icon is kept; the right drawable slot is set to null.
        requireView().findViewById<EditText>(R.id.search_edit_text).setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_search_left, null), null,
            null, null
        )
    }

    /**
     * Start and stop add nothing beyond the base Fragment behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
