/*
 * Hosts a three-column grid of shows that renders the director's LiveData list and asks for more
 * pages as the user scrolls. provideAndroidInjector must run first: it injects the director,
 * installs the adapter, starts observing and attaches the load-more listener. Attaching to and
 * detaching from the window then re-arm or tear down the listener and observer. A flag guards
 * these steps so a view that was never injected does not touch the director.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import dagger.android.AndroidInjector

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.views.recyclerview.widget.GenericGridAdapterFactory
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

class ShowGridRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    companion object {
        const val HEADER_SPAN_COUNT = 1
        const val SHOW_SPAN_COUNT = 3
    }

    @Inject
    lateinit var director: ShowGridDirector

    private var scrollListenerDisposable : Disposable? = null
    private val showsAdapterFactory = GenericGridAdapterFactory()
    private lateinit var showsAdapter: AsyncListDifferDelegationAdapter<GridItemViewType>
    private var directorHasBeenCreated = false

    private val liveDataObserver = Observer<List<GridItemViewType>> {
        showsAdapter.items = it
        // When the first item is a header, it takes all three columns and every other item takes
        // one, so shows start on the next row.
        if(it.isNotEmpty() && it[0] is GridItemViewType.Header){
            (layoutManager as GridLayoutManager).spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // The header at position 0 spans the whole row
                    return if (position==0) SHOW_SPAN_COUNT else HEADER_SPAN_COUNT
                }
            }
        }
        // An empty list re-subscribes the load-more listener, which also resets its de-duplication
        // so earlier pages can be requested again.
        if(it.isEmpty()){
            setOnScrollListener()
        }
    }

    init {
        layoutManager = GridLayoutManager(context, SHOW_SPAN_COUNT)
    }


    override fun onDetachedFromWindow() {
        adapter = null
        clearOnScrollListeners()
        // director is lateinit, so reading it before injection would throw.
        if (directorHasBeenCreated){
            scrollListenerDisposable?.dispose()
            director.observeLiveData().removeObserver(liveDataObserver)
            director.clearDirectorSubscriptions()
        }
        super.onDetachedFromWindow()
    }

    fun provideAndroidInjector(androidInjector: AndroidInjector<Any>) {
        androidInjector.inject(this)
        directorHasBeenCreated = true
        showsAdapter = showsAdapterFactory.adapter
        adapter = showsAdapter
        // observeForever has no lifecycle owner; the observer is removed in onDetachedFromWindow.
        director.observeLiveData().observeForever(liveDataObserver)
        setOnScrollListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(directorHasBeenCreated)setOnScrollListener()
    }

    private fun setOnScrollListener(){
        //dispose old listener
        clearOnScrollListeners()
        scrollListenerDisposable?.dispose()
        scrollListenerDisposable = attachOnLoadMoreListener().filter {
            // Page 1 never triggers a fetch, and distinctUntilChanged drops a page number repeated
            // back to back.
            it != 1
        }
            .distinctUntilChanged()
            .subscribe {
                director.handleAction( ShowGridDirectorActions.LoadMoreShows(it))
            }
    }

}
