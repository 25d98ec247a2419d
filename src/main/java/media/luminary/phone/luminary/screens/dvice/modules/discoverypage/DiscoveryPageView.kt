/*
 * Shows a discovery page's widget list, or an error or no-connection view in its place, driven by
 * states from the director's LiveData. Nothing is wired until provideAndroidInjector has run: it
 * injects the dependencies, builds the adapter, listens for fragment lifecycle events, initializes
 * the director and calls setupView. After that, window attach and detach add or remove the
 * forever-observer and the list adapter. A fragment OnDestroyView clears the director's
 * subscriptions and everything in compositeDisposable.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.android.AndroidInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.FragmentLifecycleEvent
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener
import media.luminary.phone.luminary.utils.reduceFlingSpeed
import media.luminary.phone.luminary.views.ErrorView
import media.luminary.phone.luminary.views.NoConnectionView
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetListAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetViewType
import timber.log.Timber
import javax.inject.Inject

open class DiscoveryPageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var episodeAdapter: AsyncListDifferDelegationAdapter<WidgetViewType>
    /**
     * Guards every use of the lateinit fields: attach and detach touch director only after
     * injection, and provideAndroidInjector runs its body at most once.
     */
    private var directorHasBeenCreated = false

    @Inject
    lateinit var director: DiscoveryPageDirector

    @Inject
    lateinit var fragmentLifecycleListener: IFragmentLifeCycleListener

    @Inject
    lateinit var widgetListAdapterFactory: WidgetListAdapterFactory

    private lateinit var discoveryPageType: DiscoveryPageType

    private var scrollListenerDisposable: Disposable? = null
    /**
     * Cleared rather than disposed on OnDestroyView, so later additions, such as the full-screen
     * refresh subscription, can still be collected.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * Every state first hides progress through dismissProgress, then leaves only one matching view
     * visible.
     */
    private val liveDataObserver = Observer<DiscoveryPageState> {
        dismissProgress()
        when (it) {
            is DiscoveryPageState.Content -> { showContent(it.items) }
            DiscoveryPageState.Error -> { showErrorView() }
            DiscoveryPageState.NoConnectionError -> { showNoConnectionView() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        if (directorHasBeenCreated) {
            // The first attach after provideAndroidInjector finds the observer already active and
            // skips. After a detach it was removed, so setupView rebinds the adapter and observes
            // again. Any other active observer on this LiveData also suppresses the rebind.
            if (!director.observeStaticData().hasActiveObservers()) {
                setupView()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Runs before the guard, so the RecyclerView drops its adapter even when injection never
        // happened.
        findViewById<RecyclerView>(R.id.home_widget_list).adapter = null
        if (directorHasBeenCreated) {
            scrollListenerDisposable?.dispose()
            // observeForever is not tied to a lifecycle, so without this removal the LiveData
            // would keep calling and holding this view after detach.
            director.observeStaticData().removeObserver(liveDataObserver)
        }
        super.onDetachedFromWindow()
    }

    /**
     * The adapter is attached before observing because observeForever delivers a value already
     * held at once, and showContent writes into episodeAdapter.
     */
    internal open fun setupView() {
        findViewById<RecyclerView>(R.id.home_widget_list).adapter = episodeAdapter
        findViewById<RecyclerView>(R.id.home_widget_list).reduceFlingSpeed()
        director.observeStaticData().observeForever(liveDataObserver)
    }

    /**
     * Injects this view's dependencies through the given injector and sets up
     * the director once; later calls are ignored.
     */
    fun provideAndroidInjector(androidInjector: AndroidInjector<Any>, discoveryPageType: DiscoveryPageType) {
        if (directorHasBeenCreated) {
            return
        }
        // Must come first, since the lines below read the injected widgetListAdapterFactory,
        // fragmentLifecycleListener and director.
        androidInjector.inject(this)
        this.discoveryPageType = discoveryPageType
        directorHasBeenCreated = true
        episodeAdapter = widgetListAdapterFactory.adapter
        fragmentLifecycleListener.observeFragmentLifecycleEvent()
            .subscribe({
                when(it){
                    FragmentLifecycleEvent.OnDestroyView-> {
                        director.clearDirectorSubscriptions()
                        compositeDisposable.clear()
                    }
                    else -> {}
                }
            },{
                Timber.e(it,"Error observing observeFragmentLifecycleEvent")
            }).addTo(compositeDisposable)
        // Called before setupView so the page type is set before the first observed state arrives.
        director.initDirector(discoveryPageType)
        setupView()
    }

    /**
     * Hook called on every state; it does nothing here, and the full-screen subclass uses it to
     * stop its refresh indicators.
     */
    open fun dismissProgress() {}

    private fun showContent(items: List<WidgetViewType>) {
        // AsyncListDifferDelegationAdapter diffs the new list against the previous one on a
        // background thread before updating rows.
        episodeAdapter.setItems(items)
        findViewById<ErrorView>(R.id.error_view).visibility = View.GONE
        findViewById<NoConnectionView>(R.id.no_connection_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.home_widget_list).visibility = View.VISIBLE
    }

    private fun showErrorView() {
        findViewById<RecyclerView>(R.id.home_widget_list).visibility = View.GONE
        findViewById<ErrorView>(R.id.error_view).visibility = View.VISIBLE
        findViewById<NoConnectionView>(R.id.no_connection_view).visibility = View.GONE
        // Set again on each error; the retry result arrives later through liveDataObserver, not
        // here.
        findViewById<ErrorView>(R.id.error_view).setRetryCallback { director.updateDiscoveryPageData() }
    }

    private fun showNoConnectionView() {
        findViewById<NoConnectionView>(R.id.no_connection_view).visibility = View.VISIBLE
        // Navigates through the NavController of the fragment hosting this view; findFragment
        // throws if the view is not inside a fragment.
        findViewById<NoConnectionView>(R.id.no_connection_view).setGoToDownloadsCallback {
            (findFragment<Fragment>().findNavController()).navigateSafe(
                R.id.action_global_offlineFragment_to_downloadsFragment,
                bundleOf("myshows_tab" to 2)
            )
        }
        findViewById<ErrorView>(R.id.error_view).visibility = View.GONE
        findViewById<RecyclerView>(R.id.home_widget_list).visibility = View.GONE
    }

}
