/*
 * A RecyclerView that shows a skeleton placeholder while an injected EpisodeListDirector loads
 * episodes for one data id. provideAndroidInjector must run first, since it creates the adapter
 * and injects the director that updateData and onViewRecycled both use. updateData records the id,
 * shows the skeleton, registers an observer on the director's LiveData and starts the data
 * provider. The observer fills the adapter and hides the skeleton only for results matching the
 * recorded id. onViewRecycled undoes all of this so a reused view stops receiving data.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import dagger.android.AndroidInjector

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeListAdapterFactory

/**
 * Compact episode list that shows a loading skeleton until the data for the current id arrives.
 */
class EpisodeListWidgetRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var disposable: CompositeDisposable = CompositeDisposable()
    private lateinit var episodeAdapter: AsyncListDifferDelegationAdapter<EpisodeItemViewType>
    private val episodeAdapterFactory = EpisodeListAdapterFactory()

    private var skeleton: RecyclerViewSkeletonScreen? = null

    private var currentDataId: String? = null

    @Inject
    lateinit var director: EpisodeListDirector

    fun provideAndroidInjector(androidInjector: AndroidInjector<Any>) {
        episodeAdapter = episodeAdapterFactory.adapter

        adapter = episodeAdapter

        androidInjector.inject(this)
    }

    fun updateData(currentDataId: String, numberOfItemsOnSkeleton: Int = 3) {
         this.currentDataId = currentDataId

        adapter = episodeAdapter
        skeleton = Skeleton.bind(this)
            .adapter(episodeAdapter)
            .load(R.layout.item_episode_widget)
            .count(numberOfItemsOnSkeleton)
            .show()

        // observeForever has no lifecycle owner, so this registration lasts until onViewRecycled
        // removes it.
        director.observeLiveData().observeForever(liveDataObserver)

        director.startObservingDataProvider(currentDataId)
    }

    fun onViewRecycled() {
        currentDataId = null

        adapter = null
        disposable.clear()
        director.observeLiveData().removeObserver(liveDataObserver)
        director.clearDirectorSubscriptions()
    }

    private val liveDataObserver = object: Observer<EpisodeStaticDisplayData> {
        override fun onChanged(t: EpisodeStaticDisplayData) {
            // Drops emissions for another id, such as data for "A" arriving after updateData("B"),
            // so a reused row never shows the previous item's episodes.
            if(currentDataId != t.currentDataId) return

            episodeAdapter.items = t.episodeData
            skeleton?.hide()
        }
    }
}
