/*
 * Hosts the bookmarks list screen as a Dagger-injected fragment whose state comes from a
 * view-model director. Injection in onAttach supplies the factory that the lazy director needs,
 * and onCreate starts the director. onViewCreated shows a loading state, then lets the director's
 * live data drive the state view and the refresh spinner. Pull-to-refresh gestures are throttled
 * and logged, then handed to the director off the main thread, and the spinner is cleared back on
 * the main thread.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.bookmarks_view.view.*
import media.luminary.effectTap
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamScreenName
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.StateView
import timber.log.Timber

class BookmarksView : BaseOfflineFullScreenFragment(), HasAndroidInjector {
    override fun layoutResourceId(): Int = R.layout.bookmarks_view

    companion object {
        fun newInstance(): BookmarksView = BookmarksView()
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before anything else so that androidInjector and mViewModelFactory are
        // set before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Lazy, so mViewModelFactory is first read after onAttach has injected it; the fragment-scoped
     * provider then returns the same director for as long as the fragment's view-model store
     * lives.
     */
    internal val director by lazy {
        ViewModelProvider(this, mViewModelFactory).get(BookmarksDirector::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, where ViewModelProvider keeps the same
        // director; the director starts its streams on the first call only.
        director.initDirector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.list_recycler_view.provideAndroidInjector(androidInjector)

        swipeToRefresh()

        // Loading stays visible until the live data emits; each emission then replaces it.
        view.bookmarks_state_view.state = StateView.State.LOADING

        val liveData = director.observeDynamicData()
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a new
        // one is added for each new view.
        liveData.observe(viewLifecycleOwner, Observer {
            view.bookmarks_state_view.state = it.stateViewState

            view.bookmarks_refresh.isRefreshing = it.isLoading
        })

        view.bookmarks_state_view.setButtonListener {
            this.popToRoot()
        }
    }

    // Throttled pull-to-refresh: logs an analytics event, then asks the director to reload.
    private fun swipeToRefresh() {
        // Only called from onViewCreated, where the view exists, so the non-null assertion holds
        // there.
        view!!.bookmarks_refresh.refreshes()
            .throttleLatest(2, TimeUnit.SECONDS)
            .effectTap {
                val analyticsEventLogger = AnalyticsEventLogger()
                analyticsEventLogger.setParamScreenName()
                analyticsEventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_refresh)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe({
                // Runs on an io thread because of observeOn, so the spinner reset has to be posted
                // back to the main thread, where view may already be null.
                director.onSwipeToRefresh()
                AndroidSchedulers.mainThread().scheduleDirect {
                    view?.bookmarks_refresh?.isRefreshing = false
                }
            }, { error ->
                Timber.e(error, "Error swipeToRefresh")
            })
    }
}
