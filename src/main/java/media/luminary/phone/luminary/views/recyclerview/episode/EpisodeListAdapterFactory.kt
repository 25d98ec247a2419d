/*
 * Builds one RecyclerView adapter for an episode list whose rows are subtypes of
 * EpisodeItemViewType: season headers, episodes, widget episodes, continue-listening episodes, a
 * list header and music tracks. Each subtype gets its own layout delegate, which claims items by
 * an `is` check, inflates its layout and hands the view holder to a binder held in a field. The
 * delegates are combined with a diff callback, built from the item and content comparisons, into
 * an AsyncListDifferDelegationAdapter that is created on the first read of adapter. An Observable
 * extension at the end delivers distinct values on the main thread and logs errors. The
 * suppression lets this file refer to declarations that Kotlin visibility rules would otherwise
 * reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.views.recyclerview.episode

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EpisodeListAdapterFactory() {

    // Declared first: the delegates below are built eagerly and read these while the class
    // initializes.
    private val episodeItemsTheSame = AreItemsTheSame
    private val episodeContentsTheSame = AreContentsTheSame
    private val episodesAdapterTransform = EpisodeItemIdSelector
    private val episodeSeasonHeaderBinder = EpisodeSeasonHeaderBinder
    private val headerBinder = EpisodeHeaderBinder
    private val episodeListBinder = EpisodeDelegateBinder
    private val widgetEpisodeListBinder = WidgetEpisodeListAdapterBinding
    /**
     * Typed explicitly as an extension lambda on the continue-listening view holder so it fits the
     * initializer slot of its delegate. It only forwards to continueListeningDelegate, with that
     * holder as receiver.
     */
    private val widgetContinueListeningBinder:
            AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.ContinueListeningEpisode>.() -> Unit =
        { continueListeningDelegate() }
    private val musicTrackBinder = musicTrackListAdapterDelegate

    /**
     * Lazy because it reads the delegate fields declared below it. An eager initializer here would
     * run before those fields and receive nulls. Deferring to the first read of adapter ensures
     * all six delegates exist by then.
     */
    private val episodesAdapter: AsyncListDifferDelegationAdapter<EpisodeItemViewType> by lazy {
        // The item and content comparisons become the diff callback the async differ uses to work
        // out which rows were kept or changed when a new list is submitted.
        asyncListDelegationAdapter(
            itemCallback(
                episodeItemsTheSame,
                episodeContentsTheSame
            ),
            episodesAdapterTransform,
            episodeListAdapter,
            episodeSeasonHeaderAdapter,
            widgetEpisodeListAdapter,
            widgetContinueListeningEpisodeListAdapter,
            headerAdapter,
            musicTrackListAdapter,
        )
    }

    // Constructor arguments: layout, item matcher, view holder initializer, view inflater
    private val episodeSeasonHeaderAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.SectionHeader, EpisodeItemViewType>(
            R.layout.item_episode_season_header, { item, _, _ ->
                item is EpisodeItemViewType.SectionHeader
            },
            episodeSeasonHeaderBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    /**
     * The matchers ignore the position and list arguments, so a row's delegate depends only on its
     * runtime subtype. Each matcher in this class tests a different subtype.
     */
    private val headerAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.Header, EpisodeItemViewType>(
            R.layout.item_podcasts_list_header, { item, _, _ ->
            item is EpisodeItemViewType.Header
            },
            headerBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    private val episodeListAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.Episode, EpisodeItemViewType>(
            R.layout.item_swipeable_episode, { item, _, _ ->
                item is EpisodeItemViewType.Episode
            },
            episodeListBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    private val widgetEpisodeListAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.WidgetEpisode, EpisodeItemViewType>(
            R.layout.item_episode_widget, { item, _, _ ->
                item is EpisodeItemViewType.WidgetEpisode
            },
            widgetEpisodeListBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    private val widgetContinueListeningEpisodeListAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.ContinueListeningEpisode, EpisodeItemViewType>(
            R.layout.item_continue_listening_episode_widget, { item, _, _ ->
                item is EpisodeItemViewType.ContinueListeningEpisode
            },
            widgetContinueListeningBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView, while the parent
     * still supplies the layout params.
     */
    private val musicTrackListAdapter: AdapterDelegate<List<EpisodeItemViewType>> =
        DslLayoutContainerListAdapterDelegate<EpisodeItemViewType.MusicTrack, EpisodeItemViewType>(
            R.layout.item_music_track, { item, _, _ ->
                item is EpisodeItemViewType.MusicTrack
            },
            musicTrackBinder,
            { parent, layout ->
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            }
        )

    /**
     * Every read returns the same adapter instance, and the first read builds it.
     */
    val adapter get() = episodesAdapter
}

/**
 * Each value is compared with the previous one, so emissions A, A, B call the lambda with A and
 * then B. Subscription happens on the io scheduler and the lambda runs on the main thread, so it
 * can touch views. An error is logged and ends the stream without reaching the lambda. The
 * returned Disposable is the only handle for stopping delivery.
 */
fun <T> Observable<T>.viewHolderSubscription(subscriptionLambda: (T) -> Unit): Disposable =
    this.distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            subscriptionLambda,
            { error ->
                Timber.e(error, "Error getting subscription for episode list $error")
            }
        )
