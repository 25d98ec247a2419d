/*
 * Drives an older search screen that switches one RecyclerView between a pre-search list (trending
 * searches and top categories) and a three-column results grid, and logs analytics for what the
 * user sees and taps. Text typed into the search bar is debounced and matched against recent
 * searches to fill the suggestion dropdown. Confirmed text goes to SearchViewModel, whose LiveData
 * results reach the two setItems overloads. Each overload rebuilds a list of SearchBucket uuids,
 * and logSearchBucket or logPreSearchBucket later match those uuids against the visible rows.
 * Observers are registered from the first-online connectivity callback, and taps are routed by
 * runtime type to navigation actions.
 */
package media.luminary.phone.luminary.screens.search_old

import arrow.core.getOrElse
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mancj.materialsearchbar.MaterialSearchBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import media.luminary.ConnectivityData
import media.luminary.effectMap
import media.luminary.client.analytics.*
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketMediaItemType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.model.Category
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.model.PreSearchResult
import media.luminary.client.model.PublisherSearchResult
import media.luminary.client.model.SearchResultList
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.CustomSuggestionsAdapter
import media.luminary.phone.luminary.adapters.PreSearchAdapter
import media.luminary.phone.luminary.adapters.SearchAdapter
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.model.extensions.hasResults
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.BaseViewModelResult
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration
import timber.log.Timber

/**
 * Offline-aware full-screen fragment. Only one of the two adapters and one of the two scroll
 * listeners is attached to searchRecyclerView at a time, and setSearch and setPreSearch swap them.
 */
class SearchFragment : BaseOfflineFullScreenFragment() {
    /**
     * Read by navigateToShowDetails to choose a show-details destination. It is filled by
     * AndroidSupportInjection in onAttach, so it is set before any view callback runs.
     */
    @Inject
    lateinit var features: IFeatures

    /**
     * Holds the last non-blank query sent to the view model and is passed to the "see all"
     * destinations opened from header taps. It stays empty until the first search.
     */
    private var searchQuery: String = ""

    /**
     * The results adapter and the pre-search adapter both report taps through searchItemSelected,
     * which tells the items apart by their runtime type.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(::searchItemSelected)
    }

    private val preSearchAdapter: PreSearchAdapter by lazy {
        PreSearchAdapter(::searchItemSelected, ::showAllCategories)
    }

    /**
     * Created lazily because it needs layoutInflater. Its first access happens in onViewCreated,
     * when the inflater is available.
     */
    private val suggestionsAdapter: CustomSuggestionsAdapter by lazy {
        CustomSuggestionsAdapter(
            ::onSuggestionSelected,
            ::onClearSearchHistory,
            layoutInflater
        )
    }

    /**
     * Only one listener is attached at a time, so scroll events log the buckets of whichever mode
     * is currently showing.
     */
    private val searchScrollListener = SearchScrollListener()
    private val preSearchScrollListener = PreSearchScrollListener()
    /**
     * Rebuilt on each result. The order in which buckets are added sets the bucket positions
     * reported in analytics.
     */
    private val preSearchBuckets: ArrayList<SearchBucket> = ArrayList()
    private val searchBuckets = ArrayList<SearchBucket>()

    override fun layoutResourceId() = R.layout.fragment_search_old

    override fun screenNameRes() = R.string.presearch_screen

    /**
     * Scoped to the fragment rather than the view, so the last search result outlives view
     * recreation and onViewCreated can replay it.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    /**
     * Both views are lateinit and assigned in onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchView: MaterialSearchBar

    lateinit var searchRecyclerView: RecyclerView

    override fun handleOfflineOnCreate(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchView = view.findViewById(R.id.searchView)
        searchRecyclerView = view.findViewById(R.id.searchRecyclerView)

        searchRecyclerView.addItemDecoration(
            MarginItemDecoration(
                marginRes = R.dimen.activity_margin_x_small
            )
        )

        searchView.setCustomSuggestionAdapter(suggestionsAdapter)
        searchView.setHint(resources.getText(R.string.search_hint))

        // Starts every new view in pre-search mode. requireView works here because
        // super.onViewCreated has already run.
        setPreSearch()

        // Merges two streams. Confirmed text runs a search, drops focus, saves the text as a
        // recent search and logs it with the default RETURN variant. A state change that enables
        // the bar shows the full search history.
        searchView.searchActions().effectMap { searchAction ->
            when (searchAction) {
                is SearchAction.Confirmed -> {
                    search(searchAction.text.toString())
                    searchView.clearFocus()
                    searchViewModel.saveRecentSearch(searchAction.text.toString())
                    logSearchBucket(searchAction.text.toString())
                }
                is SearchAction.StateChanged -> {
                    // Disabling the bar leaves the current suggestions untouched.
                    if (searchAction.enabled) {
                        showSearchHistory()
                    }
                }
            }
        }
            .mergeWith(searchView
                .textChanges()
                .switchMap { text ->
                    // Wait for typing to settle before refreshing the suggestions
                    Observable.timer(SEARCH_TIMEOUT, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map {
                            // switchMap drops the pending timer on each new text, so only text
                            // left unchanged for SEARCH_TIMEOUT refilters the list. For example,
                            // typing "a" then "ab" within 500 ms filters once, for "ab". An absent
                            // text becomes "", and contains("") is true for every string, so every
                            // recent search is shown.
                            searchResult(searchViewModel.getRecentSearches().filter {
                                it.contains(text.getOrElse { "" }, ignoreCase = true)
                            })
                        }
                }
            )
            .onErrorReturn { }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe()

        // Replays a result the view model already holds, so a recreated view shows the previous
        // results instead of pre-search.
        if (this.searchViewModel.search.value != null) {
            this.setSearchResult(this.searchViewModel.search.value)
        }
    }

    /**
     * Both listeners are removed because either one may be attached. Removing a listener that is
     * not registered has no effect.
     */
    override fun onDestroyView() {
        searchRecyclerView.removeOnScrollListener(searchScrollListener)
        searchRecyclerView.removeOnScrollListener(preSearchScrollListener)
        super.onDestroyView()
    }

    /**
     * Injection runs before super.onAttach, so features is ready before anything in the base class
     * can reach it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The current adapter shows which mode is active, so the matching bucket logger runs.
     */
    private fun logSearchOrPreSearchBucket() {
        if (searchRecyclerView.adapter is PreSearchAdapter) {
            logPreSearchBucket()
        } else {
            logSearchBucket()
        }
    }

    /**
     * Shows the whole history without filtering. An empty history clears the dropdown instead of
     * showing an empty list.
     */
    internal fun showSearchHistory() {
        val recentSearches = searchViewModel.getRecentSearches()

        if (recentSearches.isEmpty()) {
            searchView.clearSuggestions()
        } else {
            searchView.updateLastSuggestions(recentSearches.toList())
        }
    }

    /**
     * Data observers are registered only from this connectivity callback, not from onViewCreated.
     */
    override fun onConnectivityFirstOnline(status: ConnectivityData.Status) {
        registerObservables()
    }

    /**
     * The spinner shown here, without a label, stays up until a pre-search result or error
     * arrives. The observers use the fragment itself as lifecycle owner.
     */
    private fun registerObservables() {
        showProgressBar()

        // The error and the result are checked separately. A value that carries both logs the
        // error and still fills the list.
        this.searchViewModel.preSearch.observe(this, Observer { preSearchResult ->
            if (preSearchResult != null) {
                preSearchResult.error?.let {
                    hideProgressBar()
                    Timber.e("Presearch error: $it")
                }
            }
            if (preSearchResult != null) {
                preSearchResult.result?.let {
                    setItems(it)
                    hideProgressBar()
                }
            }
        })


        // Forwards every search emission, including repeats of the same value, to setSearchResult.
        this.searchViewModel.search.observe(this, Observer { searchResult ->
            setSearchResult(searchResult)
        })
    }

    /**
     * On a result, the empty layout becomes visible when hasResults is false. setSearch switches
     * to the grid before setItems, so the bucket logging inside setItems finds the grid's layout
     * manager. The keyboard and the suggestion dropdown are then hidden.
     */
    private fun setSearchResult(searchResult: BaseViewModelResult<SearchResultList>?) {
        if (searchResult != null) {
            searchResult.error?.let {
                Timber.e("Search result error: $it")
                hideProgressBar()
            }
        }
        if (searchResult != null) {
            searchResult.result?.let {
                val layout = requireView().findViewById<LinearLayout>(R.id.searchEmptyLayout)
                layout.visibility = if (it.hasResults()) View.GONE else View.VISIBLE
                setSearch()
                setItems(it)
                hideProgressBar()
                hideKeyboard()
                searchView.hideSuggestionsList()
            }
        }
    }

    /**
     * Buckets are added in the order shows, episodes, publishers, and a null list adds no bucket.
     * With no episodes, for example, publishers become bucket position 1 instead of 2. Each bucket
     * stores its item uuids in result order.
     */
    private fun setItems(result: SearchResultList) {
        searchBuckets.clear()

        result.podcasts?.let { p ->
            searchBuckets.add(
                SearchBucket(
                    getString(R.string.analytics_shows),
                    BucketType.PODCASTS.type,
                    BucketMediaItemType.THUMBNAIL.type,
                    p.map { it.uuid }.toMutableList()
                )
            )
        }

        result.episodes?.let { e ->
            searchBuckets.add(
                SearchBucket(
                    getString(R.string.episodes),
                    BucketType.EPISODES.type,
                    BucketMediaItemType.EPISODE_DETAILS.type,
                    e.map { it.uuid }.toMutableList()
                )
            )
        }

        result.publishers?.let { p ->
            searchBuckets.add(
                SearchBucket(
                    getString(R.string.publishers),
                    BucketType.PUBLISHERS.type,
                    BucketMediaItemType.TEXT.type,
                    p.map { it.uuid }.toMutableList()
                )
            )
        }

        searchAdapter.setItems(result)

        logSearchBucket()
    }

    /**
     * Trending searches are stored as their raw strings. Categories are stored by uuid, and
     * mapNotNull drops categories whose uuid is null.
     */
    private fun setItems(result: PreSearchResult) {
        preSearchBuckets.clear()

        result.trendingSearches?.let {
            preSearchBuckets.add(
                SearchBucket(
                    getString(R.string.trending_searches),
                    BucketType.TRENDING_SEARCHES.type,
                    BucketMediaItemType.TEXT.type,
                    it.toMutableList()
                )
            )
        }

        result.topCategories?.let {
            preSearchBuckets.add(
                SearchBucket(
                    getString(R.string.top_categories),
                    BucketType.TOP_CATEGORIES.type,
                    BucketMediaItemType.TEXT.type,
                    it.mapNotNull { category ->
                        category.uuid
                    }.toMutableList()
                )
            )
        }


        preSearchAdapter.setItems(result)

        logPreSearchBucket()
    }


    /**
     * Logs that a search was initiated. It is a different overload from the no-argument
     * logSearchBucket, which logs visible buckets. A position of -1 means the search did not come
     * from a dropdown row.
     */
    private fun logSearchBucket(
        query: String,
        position: Int = -1,
        action: AnalyticsEventLogger.Companion.SearchVariant = AnalyticsEventLogger.Companion.SearchVariant.RETURN,
        beaconId: String? = null
    ) {
        AnalyticsEventLogger().run {
            setParamSearchDropDownSelected(position)
            setParamScreenName()
            setParamSearchQuery(query)

            // Category and trending searches send a null search type. Every other variant sends
            // the query held in AnalyticsInfo.currentSearch, if there is one.
            setParamSearchType(
                when (action) {
                    AnalyticsEventLogger.Companion.SearchVariant.CATEGORY,
                    AnalyticsEventLogger.Companion.SearchVariant.TRENDING_SEARCH -> {
                        null
                    }
                    else -> AnalyticsInfo.currentSearch?.query
                }
            )

            setParamSearchVariant(action.variant)

            setParamBeaconId(beaconId)

            log(
                AnalyticsEventLogger.Companion.EventType.SEARCH.eventType,
                R.string.analytics_search_initiated
            )
        }
    }

    /**
     * Blank text, including whitespace only, returns to pre-search and hides the spinner right
     * away without calling the view model, so searchQuery keeps its old value. Non-blank text
     * leaves the spinner showing until setSearchResult hides it.
     */
    private fun search(newText: String) {
        val loadingMessage = getString(R.string.searching)

        showProgressBar(loadingMessage)

        if (newText.isBlank()) {
            setPreSearch()
            hideProgressBar()
        } else {
            if (searchView.isSearchEnabled) {
                searchView.clearFocus()
            }

            this.searchViewModel.search(newText)
            this.searchQuery = newText
        }
    }

    private fun setSearch() {
        // Every row is given a span out of 3 columns.
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Rows of view type 2 take one span each, so three of them share a row. Every other view
        // type, such as a header, takes all 3 spans and fills its own row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 2 takes a single column, everything else the full row
                return if (searchAdapter.getItemViewType(position) == 2) {
                    1
                } else {
                    3
                }
            }
        }

        searchRecyclerView.layoutManager = gridLayoutManager
        searchRecyclerView.adapter = searchAdapter

        // The scroll listeners are swapped so only the results logger reacts to scrolling.
        searchRecyclerView.removeOnScrollListener(preSearchScrollListener)
        searchRecyclerView.addOnScrollListener(searchScrollListener)

        // Events logged after this point carry the search screen rather than the pre-search
        // screen.
        AnalyticsInfo.currentScreen = AnalyticsInfo.screenInfo(
            SearchFragment::class.java.simpleName,
            App.context().getString(R.string.search_screen)
        )

        logSearchBucket()
    }

    /**
     * This path is shared by dropdown suggestions and trending-search taps. It enables the bar,
     * shows the text, runs the search and saves the text as recent, so a selection acts like a
     * confirmed search.
     */
    private fun setAutoCompleteText(text: String) {
        this.searchView.enableSearch()
        this.searchView.clearFocus()

        this.searchView.setText(text)
        this.search(text)

        this.searchViewModel.saveRecentSearch(text)
    }

    /**
     * Resets to the linear pre-search list. The empty-results layout is hidden here because it
     * belongs only to results mode.
     */
    internal fun setPreSearch() {
        val layout = requireView().findViewById<LinearLayout>(R.id.searchEmptyLayout)
        layout.visibility = View.GONE

        val linearLayoutManager = LinearLayoutManager(context)
        searchRecyclerView.layoutManager = linearLayoutManager
        searchRecyclerView.adapter = preSearchAdapter

        searchRecyclerView.removeOnScrollListener(searchScrollListener)
        searchRecyclerView.addOnScrollListener(preSearchScrollListener)

        // Sets the analytics screen back to pre-search to match the adapter just attached.
        AnalyticsInfo.currentScreen = AnalyticsInfo.screenInfo(
            SearchFragment::class.java.simpleName,
            App.context().getString(R.string.presearch_screen)
        )

        logPreSearchBucket()
    }

    /**
     * Logs the visible buckets after navigating, using whichever mode the list is in.
     */
    internal fun showAllCategories() {
        val intent = SearchFragmentDirections.actionSearchFragmentToCategoriesFragment()

        findNavController().navigateSafe(intent)

        logSearchOrPreSearchBucket()
    }

    /**
     * The beacon id is looked up by the suggestion text in the view model's map and may be null. A
     * content-select event is logged first, then a search event, then the search itself runs.
     */
    internal fun onSuggestionSelected(suggestion: String, position: Int) {
        val beaconId = this.searchViewModel.beaconMapSuggestions[suggestion]

        AnalyticsEventLogger().run {
            setParamBucketTitle(getString(R.string.analytics_search_typehead))
            setParamBucketUuid()
            setParamBundleUuid()
            setParamBeaconId(beaconId)
            setParamContentPosition(position)
            setParamContentDisplayTitle(suggestion)
            setParamEpisodeExclusive()
            setParamScreenName()

            log(
                EventType.OTHER.eventType,
                R.string.analytics_content_select
            )
        }

        // Text already in the recent searches is logged as RECENT_SEARCH. Any other suggestion is
        // logged as AUTO_COMPLETE.
        logSearchBucket(
            suggestion,
            position,
            if (searchViewModel.getRecentSearches().contains(suggestion)) {
                AnalyticsEventLogger.Companion.SearchVariant.RECENT_SEARCH
            } else {
                AnalyticsEventLogger.Companion.SearchVariant.AUTO_COMPLETE
            },
            beaconId
        )
        setAutoCompleteText(suggestion)
    }

    /**
     * The clear event is logged before the history is deleted, then the dropdown is emptied so no
     * stale entries remain.
     */
    internal fun onClearSearchHistory() {
        AnalyticsEventLogger().run {
            setParamScreenName()

            log(
                EventType.SEARCH.eventType,
                R.string.analytics_search_all_cleared
            )
        }

        this.searchViewModel.clearRecentSearch()
        this.searchView.clearSuggestions()
    }

    /**
     * Tries casts in a fixed order: String, Category, Podcast, EpisodeSearchResult,
     * PodcastSearchResult, PublisherSearchResult, View. The first branch whose let returns a value
     * stops the chain. An item of any other type only reaches the final bucket log.
     */
    internal fun searchItemSelected(item: Any?, position: Int) {
        (item as? String)?.let { selected ->
            this.searchViewModel.preSearch.value?.result?.trendingSearches?.let { trendingSearches ->
                if (trendingSearches.contains(selected)) {
                    logSearchBucket(
                        selected,
                        action = AnalyticsEventLogger.Companion.SearchVariant.TRENDING_SEARCH
                    )
                }
            }

            // A trending-search log is added only when the string appears in the current
            // pre-search trending list. Every string tap searches either way.
            setAutoCompleteText(selected)
        } ?: run {
            (item as? Category)?.let { category ->
                logSearchBucket(
                    category.name.orEmpty(),
                    action = AnalyticsEventLogger.Companion.SearchVariant.CATEGORY
                )

                // Category taps log twice: once as a search with the CATEGORY variant and once as
                // a content select in the top-categories bucket.
                AnalyticsEventLogger().run {
                    setParamBucketTitle(getString(R.string.top_categories))
                    setParamBucketType(BucketType.TOP_CATEGORIES.type)
                    setParamBucketUuid()
                    setParamBundleUuid()
                    setParamContentPosition(position)
                    setParamContentDisplayTitle(category.name)
                    setParamContentUuid(category.uuid)
                    setParamContentType(getString(R.string.category))
                    setParamContentDisplayImageUrl(category.imageUri)
                    setParamEpisodeExclusive()
                    setParamBucketItemMediaSize(BucketMediaItemType.TEXT.type)
                    setParamScreenName(getString(R.string.search_screen))
                    setParamShowExclusive()

                    log(
                        EventType.OTHER.eventType,
                        R.string.analytics_content_select
                    )
                }

                val intent = SearchFragmentDirections.actionSearchFragmentToCategoryFragment(
                    category.uuid,
                    category.name
                )
                findNavController().navigateSafe(intent)
            } ?: run {
                (item as? Podcast)?.let { podcast ->
                    AnalyticsEventLogger().run {
                        setParamBucketTitle(getString(R.string.analytics_shows))
                        setParamBucketType(BucketType.PODCASTS.type)
                        setParamBucketUuid()
                        setParamBundleUuid()
                        setParamContentPosition(position)
                        setParamContentDisplayTitle(podcast.title)
                        setParamContentUuid(podcast.uuid)
                        setParamContentType(getString(R.string.podcast))
                        setParamContentDisplayImageUrl(podcast.displayImageUrl)
                        setParamEpisodeExclusive()
                        setParamBucketItemMediaSize(BucketMediaItemType.THUMBNAIL.type)
                        setParamScreenName(getString(R.string.search_screen))
                        setParamShowExclusive(podcast.isExclusive)

                        log(
                            EventType.OTHER.eventType,
                            R.string.analytics_content_select
                        )
                    }

                    // A null isExclusive is treated as false, which picks the free destination
                    // when the unified flag is off.
                    navigateToShowDetails(podcast.uuid, podcast.isExclusive ?: false)
                } ?: run {
                    (item as? EpisodeSearchResult)?.let { episode ->
                        val intent = SearchFragmentDirections.actionSearchFragmentToEpisodeDialogFragment(
                                episode.uuid,
                                false,
                                0,
                                getString(R.string.search_screen))
                        // Episode results open a dialog with false, 0 and the search screen name,
                        // and this branch logs no analytics of its own.
                        findNavController().navigateSafe(intent)
                    } ?: run {
                        (item as? PodcastSearchResult)?.let { podcast ->
                            val beaconId =
                                this.searchViewModel.beaconMapPodcasts[podcast.uuid]

                            // Unlike the Podcast branch above, this event uses the SEARCH event
                            // type and carries the beacon id looked up by podcast uuid, which may
                            // be null.
                            AnalyticsEventLogger().run {
                                setParamBucketTitle(getString(R.string.analytics_shows))
                                setParamBucketType(BucketType.PODCASTS.type)
                                setParamBucketUuid()
                                setParamBundleUuid()
                                setParamContentPosition(position)
                                setParamContentDisplayTitle(podcast.title)
                                setParamContentUuid(podcast.uuid)
                                setParamContentType(getString(R.string.podcast))
                                setParamContentDisplayImageUrl(podcast.displayImageUrl)
                                setParamEpisodeExclusive()
                                setParamBucketItemMediaSize(BucketMediaItemType.THUMBNAIL.type)
                                setParamScreenName(getString(R.string.search_screen))
                                setParamShowExclusive(podcast.isExclusive)
                                setParamBeaconId(beaconId)

                                log(
                                    EventType.SEARCH.eventType,
                                    R.string.analytics_content_select
                                )
                            }

                            navigateToShowDetails(podcast.uuid, podcast.isExclusive)
                        } ?: run {
                            (item as? PublisherSearchResult)?.let { publisher ->
                                val beaconId =
                                    this.searchViewModel.beaconMapPublishers[publisher.uuid]

                                // The beacon id comes from the publishers map, keyed by the
                                // publisher uuid.
                                AnalyticsEventLogger().run {
                                    setParamBucketTitle(getString(R.string.publishers))
                                    setParamBucketType(BucketType.PUBLISHERS.type)
                                    setParamBucketUuid()
                                    setParamBundleUuid()
                                    setParamContentPosition(position)
                                    setParamContentDisplayTitle(publisher.name)
                                    setParamContentUuid(publisher.uuid)
                                    setParamContentType(getString(R.string.publisher))
                                    setParamEpisodeExclusive()
                                    setParamBucketItemMediaSize(BucketMediaItemType.TEXT.type)
                                    setParamScreenName(getString(R.string.search_screen))
                                    setParamShowExclusive()
                                    setParamBeaconId(beaconId)

                                    log(
                                        EventType.SEARCH.eventType,
                                        R.string.analytics_content_select
                                    )
                                }

                                val intent =
                                    SearchFragmentDirections.actionSearchFragmentToPublisherDetailFragment(
                                        publisher.name, publisher.uuid
                                    )

                                findNavController().navigateSafe(intent)
                            } ?: run {
                                (item as? View)?.let { headerView ->
                                    val searchType = headerView.tag as String

                                    if (searchType == context?.getString(R.string.shows)) {
                                        // Shows and publishers pass the adapter's current lists
                                        // along with searchQuery. Episodes pass only the query.
                                        val podcasts = searchAdapter.getPodcasts()

                                        val intent =
                                            SearchFragmentDirections.actionSearchFragmentToSearchPodcastsFragment(
                                                podcasts.toTypedArray(),
                                                searchQuery
                                            )

                                        findNavController().navigateSafe(intent)
                                    } else if (searchType == context?.getString(R.string.episodes)) {
                                        val intent =
                                            SearchFragmentDirections.actionSearchFragmentToSearchEpisodesFragment(
                                                searchQuery
                                            )

                                        findNavController().navigateSafe(intent)
                                    } else if (searchType == context?.getString(R.string.publishers)) {
                                        val publishers = searchAdapter.getPublishers()

                                        val intent =
                                            SearchFragmentDirections.actionSearchFragmentToSearchPublishersFragment(
                                                publishers.toTypedArray(),
                                                searchQuery
                                            )

                                        findNavController().navigateSafe(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every branch, including items that matched no type.
        logSearchOrPreSearchBucket()
    }

    /**
     * Does nothing once the view is gone. A blank text hides the label, so the spinner appears
     * alone. The list is hidden while loading.
     */
    private fun showProgressBar(text: String = "") {
        view?.let {
            requireView().findViewById<LinearLayout>(R.id.progressBarLayout)?.visibility = View.VISIBLE

            requireView().findViewById<ProgressBar>(R.id.progressBarSpinner)?.visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.progressBarText).run {
                this.text = text
                visibility = if (text.isBlank()) View.GONE else View.VISIBLE
            }

            searchRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Reverses showProgressBar and shows the list again. It also returns quietly when the view is
     * gone, which matters for results that arrive late.
     */
    private fun hideProgressBar() {
        view?.let {
            requireView().findViewById<LinearLayout>(R.id.progressBarLayout)?.visibility = View.GONE

            requireView().findViewById<ProgressBar>(R.id.progressBarSpinner).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.progressBarText).visibility = View.GONE

            searchRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the dropdown contents with the already-filtered recent searches from the debounced
     * text stream.
     */
    internal fun searchResult(searches: List<String>) {
        searchView.updateLastSuggestions(searches)
    }

    /**
     * Logs a content-viewed event for each results bucket between the first and last visible rows.
     * It returns without logging unless the layout manager is a LinearLayoutManager;
     * GridLayoutManager is a subclass, so the grid qualifies. Rows that are not result objects are
     * dropped from the uuid list.
     */
    private fun logSearchBucket() {
        val layoutManager = searchRecyclerView.layoutManager as? LinearLayoutManager

        if (layoutManager != null) {
            val items = searchAdapter.items
                .mapNotNull {
                    ((it as? PodcastSearchResult)?.uuid
                        ?: (it as? EpisodeSearchResult)?.uuid
                        ?: (it as? PublisherSearchResult)?.uuid)
                }

            // The first visible position is passed through indexInBounds with the last index, and
            // the bucket holding that uuid is looked up. If none holds it, the loop steps the
            // index forward once per bucket and stops at the first bucket that holds the uuid at
            // the new index.
            var firstVisible = layoutManager.findFirstVisibleItemPosition().indexInBounds(items.size - 1)
            var firstBucket = searchBuckets.find { it.items.contains(items[firstVisible]) }
            if (firstBucket == null) {
                for (bucket in searchBuckets) {
                    firstVisible += 1
                    if (bucket.items.contains(items[firstVisible])) {
                        firstBucket = bucket

                        break
                    }
                }
            }
            // indexOf gives -1 when no bucket was found, and the range check below then skips all
            // logging.
            val firstBucketPos = searchBuckets.indexOf(firstBucket)

            var lastVisible = layoutManager.findLastVisibleItemPosition().indexInBounds(items.size - 1)
            var lastBucket = searchBuckets.find { it.items.contains(items[lastVisible]) }
            if (lastBucket == null) {
                for (bucket in searchBuckets) {
                    lastVisible += 1
                    if (bucket.items.contains(items[lastVisible])) {
                        lastBucket = bucket

                        break
                    }
                }
            }
            val lastBucketPos = searchBuckets.indexOf(lastBucket)

            // With the first row in bucket 0 and the last in bucket 2, three events are sent:
            // bucket 0 from the first visible uuid on, all of bucket 1, and bucket 2 up to the
            // last visible uuid.
            if (firstBucketPos in 0..lastBucketPos) {
                for (i in firstBucketPos..lastBucketPos) {
                    val bucket = searchBuckets[i]

                    AnalyticsEventLogger().run {
                        // Buckets before the last report their final index. In the last bucket the
                        // depth is the index of the last visible uuid; with five episodes and the
                        // third one last visible, it is 2.
                        setParamBucketItemScrollDepth(
                            if (i < lastBucketPos) {
                                bucket.items.size - 1
                            } else {
                                bucket.items.indexOf(items[lastVisible])
                            }
                        )
                        setParamBucketMediaSize(bucket.itemType)
                        setParamBucketPosition(searchBuckets.indexOf(bucket))
                        setParamBucketTitle(bucket.title)
                        setParamBucketType(bucket.bucketType)
                        setParamBucketUuid()
                        setParamContentItemsSeen(
                            if (i == firstBucketPos) {
                                bucket.items.subList(bucket.items.indexOf(items[firstVisible]), bucket.items.size - 1)
                            } else if (i < lastBucketPos) {
                                bucket.items
                            } else {
                                bucket.items.subList(0, bucket.items.indexOf(items[lastVisible]))
                            }
                        )
                        // The bucket type is compared with the top-categories resource string. A
                        // match reports the category content type, and anything else reports null.
                        setParamContentType(
                            if (bucket.bucketType == getString(R.string.top_categories)) {
                                getString(R.string.category)
                            } else {
                                null
                            }
                        )
                        setParamPageUuid()
                        setParamScreenName(App.context().getString(R.string.search_screen))

                        log(
                            AnalyticsEventLogger.Companion.EventType.SEARCH.eventType,
                            R.string.analytics_content_viewed
                        )
                    }

                    if (i == lastBucketPos) {
                        break
                    }
                }
            }
        }
    }

    /**
     * With UNIFIED_SDP on, every show opens the unified details view. With it off, isExclusive
     * chooses the premium or the free destination.
     */
    private fun navigateToShowDetails(showUuid: String, isExclusive: Boolean) {
        findNavController().navigateSafe(
            if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
                SearchFragmentDirections.actionSearchFragmentToShowDetailsView(showUuid)
            } else {
                if (isExclusive) {
                    SearchFragmentDirections.actionSearchFragmentToShowDetailsPremium(showUuid)
                } else {
                    SearchFragmentDirections.actionSearchFragmentToShowDetailsFree(showUuid)
                }
            }
        )
    }

    /**
     * The pre-search version of the visible-bucket logger. It differs in how it builds the list of
     * item ids.
     */
    private fun logPreSearchBucket() {
        val layoutManager = searchRecyclerView.layoutManager as? LinearLayoutManager

        if (layoutManager != null) {
            val fullItems = preSearchAdapter.items
            // map keeps non-matching rows as null entries instead of dropping them. The index of
            // each remaining entry is therefore its adapter position before the trending strings
            // are added.
            val items = fullItems.map {
                (it as? Category)?.uuid
                    ?: (it as? Podcast)?.uuid
            }.toMutableList()

            // The trending strings are inserted at the trending row's own index and push later
            // entries down. For example, [Trending(["a","b"]), category X] first maps to [null,
            // uuidX] and becomes ["a","b",null,uuidX].
            fullItems
                .firstOrNull { it is PreSearchAdapter.Companion.TrendingSearches }
                ?.let { trending ->
                    items.addAll(
                        fullItems.indexOf(trending),
                        (trending as PreSearchAdapter.Companion.TrendingSearches).items
                    )
                }

            var firstVisible = layoutManager.findFirstVisibleItemPosition().indexInBounds(items.size - 1)
            var firstBucket = preSearchBuckets.find { it.items.contains(items[firstVisible]) }
            if (firstBucket == null) {
                for (bucket in preSearchBuckets) {
                    firstVisible += 1
                    // getOrNull gives null once the stepped index passes the end, and null matches
                    // no bucket, so the loop ends without throwing.
                    if (bucket.items.contains(items.getOrNull(firstVisible))) {
                        firstBucket = bucket

                        break
                    }
                }
            }
            // A first bucket that was never found gives -1, and the range check below then logs
            // nothing.
            val firstBucketPos = preSearchBuckets.indexOf(firstBucket)

            var lastVisible = layoutManager.findLastVisibleItemPosition().indexInBounds(items.size - 1)
            var lastBucket = preSearchBuckets.find { it.items.contains(items[lastVisible]) }
            if (lastBucket == null) {
                for (bucket in preSearchBuckets) {
                    lastVisible += 1
                    if (bucket.items.contains(items.getOrNull(lastVisible))) {
                        lastBucket = bucket

                        break
                    }
                }
            }
            val lastBucketPos = preSearchBuckets.indexOf(lastBucket)

            // Runs only when a first bucket was found and it is not after the last bucket.
            if (firstBucketPos in 0..lastBucketPos) {
                for (i in firstBucketPos..lastBucketPos) {
                    val bucket = preSearchBuckets[i]

                    AnalyticsEventLogger().run {
                        setParamBucketItemScrollDepth(
                            if (i < lastBucketPos - firstBucketPos) {
                                bucket.items.size - 1
                            } else {
                                bucket.items.indexOf(items[lastVisible])
                            }
                        )
                        setParamBucketMediaSize(bucket.itemType)
                        setParamBucketPosition(preSearchBuckets.indexOf(bucket))
                        setParamBucketTitle(bucket.title)
                        setParamBucketType(bucket.bucketType)
                        setParamBucketUuid()
                        setParamContentItemsSeen(
                            if (i == firstBucketPos) {
                                bucket.items.subList(bucket.items.indexOf(items[firstVisible]), bucket.items.size - 1)
                            } else if (i < lastBucketPos - firstBucketPos) {
                                bucket.items
                            } else {
                                bucket.items.subList(0, bucket.items.indexOf(items[lastVisible]))
                            }
                        )
                        setParamContentType(
                            if (bucket.bucketType == getString(R.string.top_categories)) {
                                getString(R.string.category)
                            } else {
                                null
                            }
                        )
                        setParamPageUuid()
                        setParamScreenName(App.context().getString(R.string.presearch_screen))

                        log(
                            AnalyticsEventLogger.Companion.EventType.SEARCH.eventType,
                            R.string.analytics_content_viewed
                        )
                    }

                    if (i == lastBucketPos) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Any change in scroll state drops the search bar's focus. Visible buckets are logged only
     * once scrolling settles to idle.
     */
    private inner class SearchScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            searchView.clearFocus()

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                logSearchBucket()
            }
        }
    }

    /**
     * Logs pre-search buckets only when scrolling comes to rest. Unlike the results listener, it
     * leaves the search bar's focus alone.
     */
    private inner class PreSearchScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                logPreSearchBucket()
            }
        }
    }

    companion object {
        /**
         * Quiet period in milliseconds before a text change refilters the recent-search
         * suggestions.
         */
        private const val SEARCH_TIMEOUT = 500L

        /**
         * Holds one analytics section: its title, its bucket type, the media size reported by
         * setParamBucketMediaSize, and its item ids or trending strings in display order. As a
         * data class it compares by value, so find and indexOf match two equal buckets to the
         * first one.
         */
        private data class SearchBucket(
            val title: String = "",
            val bucketType: String = "",
            val itemType: String = "",
            val items: MutableList<String> = mutableListOf()
        )
    }
}
