/*
 * Runs the search screen: typed text, the keyboard search key, the search-type selector and list
 * item clicks all go to SearchViewModel, and the fragment draws what comes back. A state LiveData
 * switches the screen between a result list, a loader, a no-data view and an error view. An action
 * LiveData triggers navigation to show, episode, publisher or all-results destinations. The view
 * model is built lazily from the injected factory, so the injection in onAttach must run before
 * anything reads it. Text written back from a state is set under a tag, so the query watcher does
 * not send it again as a new search. That watcher is attached only between onResume and onPause.
 */
package media.luminary.phone.luminary.screens.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search.*
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.boldHeaderAdapterDelegate
import media.luminary.phone.luminary.adapters.compactEpisodeAdapterDelegate
import media.luminary.phone.luminary.adapters.customListDelegationAdapter
import media.luminary.phone.luminary.adapters.emptyListMessageAdapterDelegate
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.linkButtonAdapterDelegate
import media.luminary.phone.luminary.adapters.publisherListItemAdapterDelegate
import media.luminary.phone.luminary.adapters.searchListItemAdapterDelegate
import media.luminary.phone.luminary.adapters.showGridAdapterDelegate
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.screens.search.entity.Publisher
import media.luminary.phone.luminary.utils.SimpleTextWatcherAfter
import media.luminary.phone.luminary.utils.setOnRightDrawableClickListener
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class SearchFragment: Fragment(R.layout.fragment_search) {

    companion object {
        /**
         * Stored in the edit text's tag only while setQueryText runs. The query watcher checks
         * only whether the tag is null, so this string works purely as a marker.
         */
        const val PASTE_QUERY_TAG = "PASTE_QUERY"
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics


    /**
     * Lazy, so the provider is created on first use, after onAttach has injected
     * mViewModelFactory. Scoping to this fragment returns the same view model while the fragment
     * stays alive.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, mViewModelFactory).get(SearchViewModel::class.java)
    }

    /**
     * Built once per fragment instance, and every click callback only forwards the item to the
     * view model. A suggestion click hides the keyboard first, because the result replaces the
     * list the user is typing over.
     */
    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        customListDelegationAdapter(
                boldHeaderAdapterDelegate(),
                emptyListMessageAdapterDelegate(),
                searchListItemAdapterDelegate { item ->
                    search_edit_text.hideKeyboard()
                    viewModel.onSuggestionItemClick(item)
                },
                linkButtonAdapterDelegate(),
                showGridAdapterDelegate(itemClickListener = { item -> viewModel.onShowItemClick(item) }),
                compactEpisodeAdapterDelegate(itemClickListener = { item -> viewModel.onEpisodeItemClick(item) }),
                publisherListItemAdapterDelegate(
                    itemClickListener = { item -> viewModel.onPublisherItemClick(item) })
        )
    }
    /**
     * Only user edits reach the view model. Changes made by setQueryText see a non-null tag and
     * are dropped, which stops a state's own query from starting another search.
     */
    private val queryChangeListener: TextWatcher = SimpleTextWatcherAfter {
        if (search_edit_text.tag == null)
            viewModel.onSearchTextChanged(it.toString())
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the @Inject fields are set before any lifecycle code or
        // lazy property reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        // Detaching here means text changes made while the fragment is not resumed never trigger a
        // search. onResume re-adds the same watcher instance, so it is never attached twice.
        search_edit_text.removeTextChangedListener(queryChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        search_edit_text.addTextChangedListener(queryChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        search_edit_text.setHint(R.string.search_hint)
        search_edit_text.requestFocus()
        showKeyboardFor(search_edit_text)

        toolbar.setNavigationOnClickListener {
            search_edit_text.hideKeyboard()
            findNavController().navigateUp()
        }
        // Runs on every view creation, so coming back to this screen from the back stack logs
        // another view.
        logScreenViewed()
    }

    private fun logScreenViewed() {
        luminaryAnalytics.logScreenViewed()
    }

    /**
     * Runs after onViewCreated, so the views already exist here. Observers bound to
     * viewLifecycleOwner are dropped when the view is destroyed and added again when it is
     * rebuilt.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        initDataObservers()
        initListeners()
    }

    private fun initDataObservers() {
        viewModel.observeSearchLiveData().observe(viewLifecycleOwner, Observer { state -> processState(state) })
        // The selector's value names must match GlobalSearchType constant names. initListeners
        // maps them back with valueOf, which throws on any name that does not match.
        viewModel.observeSearchType().observe(viewLifecycleOwner, Observer { type -> global_search_type.selectValue(type.name) })
        // Every action hides the keyboard before navigating, so it does not stay open over the
        // next screen.
        viewModel.observeActions().observe(viewLifecycleOwner, Observer { action ->
            search_edit_text.hideKeyboard()
            when (action) {
                is SearchActions.OpenAllEpisodesScreen -> openAllEpisodesScreen(action.query, action.searchType)
                is SearchActions.OpenAllShowsScreen -> openAllShowsScreen(action.query, action.searchType)
                is SearchActions.OpenEpisodeScreen -> openEpisodeScreen(action.episodeUuid)
                is SearchActions.OpenPublisherScreen -> openPublisherScreen(action.publisher)
                is SearchActions.OpenShowDetailsScreen -> openShowScreen(action.showUuid)
            }
        })
    }

    /**
     * Content replaces the adapter items and shows only the list. The other three states also
     * write their query into the field, so the field always shows the query that state describes.
     */
    private fun processState(searchState: SearchState) {
        when (searchState) {
            is SearchState.Content -> {
                adapter.items = searchState.items
                items_recycler_view.visibility = View.VISIBLE
                no_data_view.visibility = View.GONE
                loader_view.visibility = View.GONE
                error_view.visibility = View.GONE
            }
            is SearchState.Error -> {
                setQueryText(searchState.query)
                showErrorView()
            }
            is SearchState.Loading -> {
                setQueryText(searchState.query)
                showLoader()
            }
            is SearchState.NoData -> {
                setQueryText(searchState.query)
                showNoDataView(searchState)
            }

        }
    }

    private fun showLoader() {
        // Clearing the items here means the next Content list is diffed against an empty list, not
        // against the previous results.
        adapter.items = null
        items_recycler_view.visibility = View.GONE
        items_recycler_view.removeAllViews()
        no_data_view.visibility = View.GONE
        loader_view.visibility = View.VISIBLE
        error_view.visibility = View.GONE
    }

    private fun showNoDataView(searchState: SearchState.NoData) {
        loader_view.visibility = View.GONE
        error_view.visibility = View.GONE
        items_recycler_view.visibility = View.GONE
        no_data_view.visibility = View.VISIBLE
        no_data_view.setTitle(searchState.title)
        no_data_view.setDescription(searchState.description)

    }

    private fun showErrorView() {
        no_data_view.visibility = View.GONE
        loader_view.visibility = View.GONE
        items_recycler_view.visibility = View.GONE
        error_view.visibility = View.VISIBLE
        // The retry callback is set again on each error display, replacing the one set before.
        error_view.setRetryCallback { viewModel.onRetrySearch() }
    }

    private fun initViews() {
        items_recycler_view.adapter = adapter
        // Returns false, so the touch still reaches the list for scrolling and item clicks; the
        // keyboard just closes on the first touch.
        items_recycler_view.setOnTouchListener { _, _ ->
            search_edit_text.hideKeyboard()
            false
        }
        // Only the keyboard's search action is handled. Any other action returns false so the
        // default handling still runs.
        search_edit_text.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search_edit_text.hideKeyboard()
                    // Searches with the current text directly, so it does not depend on the text
                    // watcher or the tag check.
                    viewModel.onSearchButtonClick(search_edit_text.text.toString())
                    true
                }
                else -> false
            }
        }
    }

    private fun initListeners() {
        // This watcher is never removed and ignores the tag, so text set by a state also shows or
        // hides the clear icon.
        search_edit_text.addTextChangedListener(SimpleTextWatcherAfter {
            if (it.toString().isNotEmpty()) {
                showClearButton()
            } else {
                hideClearButton()
            }
        })
        global_search_type.onChangeValueListener = {
            search_edit_text.hideKeyboard()
            viewModel.onSearchTypeChanged(GlobalSearchType.valueOf(it))
        }

    }

    private fun showClearButton() {
        // Clearing the text fires both watchers. The icon hides, and while the fragment is resumed
        // an empty query goes to the view model.
        search_edit_text.setOnRightDrawableClickListener {
            search_edit_text.text.clear()
        }
        search_edit_text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat
                .getDrawable(resources, R.drawable.ic_search_left, null), null,
                ResourcesCompat.getDrawable(resources, R.drawable.ic_close_white_24dp, null), null)
    }

    private fun hideClearButton() {
        // Replaced with a no-op so taps where the close icon used to be do nothing once it is
        // hidden.
        search_edit_text.setOnRightDrawableClickListener {}
        search_edit_text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat
                .getDrawable(resources, R.drawable.ic_search_left, null), null,
                null, null)
    }

    private fun EditText.hideKeyboard() {
        // Closes the keyboard for the window this edit text belongs to, using its window token;
        // flag 0 adds no extra conditions.
        val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    private fun showKeyboardFor(editText: EditText) {
        val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may choose not to
        // show it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // The tag marks programmatic text changes so the query listener ignores them.
    private fun setQueryText(query: String) {
        search_edit_text.tag = PASTE_QUERY_TAG
        search_edit_text.setText(query)
        // Puts the cursor after the last character, so further typing continues the query written
        // back from the state.
        search_edit_text.setSelection(query.length)
        // Cleared straight after setText, so the next user edit is treated as a new search.
        search_edit_text.tag = null
    }

    private fun openShowScreen(showUuid: String) {
        // Uses the main graph's global action, which takes only the show's uuid.
        val action = MainNavGraphDirections.actionGlobalToShowDetailsView(
                podCastUuid = showUuid)

        findNavController().navigateSafe(action)
    }

    private fun openAllShowsScreen(query: String, searchType: GlobalSearchType) {
        // Passes the current query and search type to the all-shows destination.
        val action = SearchFragmentDirections.actionSearchFragmentToSearchAllShowsFragment(query, searchType)
        findNavController().navigateSafe(action)
    }

    private fun openEpisodeScreen(episodeUuid: String) {
        val action = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(
                episodeUUID = episodeUuid)
       // Opens the episode through the main graph's global dialog action, keyed only by the
       // episode uuid.
       findNavController().navigateSafe(action)
    }

    private fun openAllEpisodesScreen(query: String, searchType: GlobalSearchType) {
        // Passes the same query and search type as the all-shows action, but goes to the
        // all-episodes destination.
        val action = SearchFragmentDirections.actionSearchFragmentToSearchAllEpisodesFragment(query, searchType)
        findNavController().navigateSafe(action)
    }

    private fun openPublisherScreen(publisher: Publisher) {
        // Passes the publisher's name and uuid as separate arguments, not the Publisher object.
        val action = SearchFragmentDirections.actionSearchFragmentToPublisherDetailFragment(publisher.name, publisher.uuid)
        findNavController().navigateSafe(action)
    }

}
