/*
 * Displays an episode list fed by an injected director and requests further pages as the user
 * scrolls. provideAndroidInjector must be called first: it marks the director usable and installs
 * the adapter, the live-data observer and the load-more listener. These are rebuilt on each
 * reattach and torn down on detach.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import dagger.android.AndroidInjector

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeListAdapterFactory

class EpisodeListRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    @Inject
    lateinit var director: EpisodeListDirector

    /**
     * Guards director use in attach and detach, since the lateinit director is unset until
     * injection.
     */
    private var directorHasBeenCreated = false

    private lateinit var episodeAdapter: AsyncListDifferDelegationAdapter<EpisodeItemViewType>

    private var scrollListenerDisposable: Disposable? = null

    private val episodeAdapterFactory = EpisodeListAdapterFactory()

    init {
        layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider)!!)
        addItemDecoration(dividerItemDecoration)
    }

    private val liveDataObserver = Observer<EpisodeStaticDisplayData> {
        episodeAdapter.setItems(it.episodeData)
        // An empty list recreates the load-more listener, which resets distinctUntilChanged, so
        // the same page numbers can be requested again after the data is cleared.
        if(it.episodeData.isEmpty()){
            setOnScrollListener()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if(directorHasBeenCreated){
            addEpisodeAdapter()
        }
    }

    override fun onDetachedFromWindow() {

        // The adapter is dropped here, and addEpisodeAdapter sets a new one on reattach.
        adapter = null
        if(directorHasBeenCreated){
            scrollListenerDisposable?.dispose()
            director.observeLiveData().removeObserver(liveDataObserver)
            director.clearDirectorSubscriptions()
        }

        super.onDetachedFromWindow()
    }

    fun provideAndroidInjector(androidInjector: AndroidInjector<Any>){
        androidInjector.inject(this)
        directorHasBeenCreated = true
        addEpisodeAdapter()
    }

    fun addEpisodeAdapter(){
        // Removing the observer first keeps a single registration when this runs again after a
        // reattach.
        director.observeLiveData().removeObserver(liveDataObserver)
        episodeAdapter = episodeAdapterFactory.adapter
        adapter = episodeAdapter
        director.startObservingDataProvider()
        director.observeLiveData().observeForever(liveDataObserver)
        setOnScrollListener()
    }

    private fun setOnScrollListener(){
        clearOnScrollListeners()
        scrollListenerDisposable?.dispose()
        // Page 1 is filtered out, and a page number equal to the previous one is skipped, so
        // scrolling near the end does not request the same page twice in a row.
        scrollListenerDisposable = attachOnLoadMoreListener(this).filter { it != 1 }.distinctUntilChanged().subscribe {
            director.handleAction(EpisodeListDirectorActions.LoadMoreEpisodes(it))
        }
    }
}
