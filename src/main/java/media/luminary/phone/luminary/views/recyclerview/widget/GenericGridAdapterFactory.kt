/*
 * Builds one RecyclerView adapter that shows three kinds of GridItemViewType rows: a section
 * header, a grid show tile and a carousel show tile with an add button. Each row kind has its own
 * adapter delegate, and the combined adapter diffs new lists in the background through an item
 * callback keyed on getItemId. A feature flag picks one of two grid tile layouts. Carousel tiles
 * keep one Rx subscription per view holder, and it is cleared on rebind and on recycle.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.carousel_item_view.view.add_to_my_shows
import kotlinx.android.synthetic.main.grid_item_view.exclusiveIcon
import kotlinx.android.synthetic.main.grid_item_view.view.gridGenericItemImageView
import kotlinx.android.synthetic.main.grid_item_view.view.gridGenericItemTitle
import kotlinx.android.synthetic.main.grid_item_view.view.hasNewEpisodesIcon
import kotlinx.android.synthetic.main.grid_item_view_old.exclusiveIconOld
import kotlinx.android.synthetic.main.grid_item_view_old.view.gridGenericItemImageViewOld
import kotlinx.android.synthetic.main.grid_item_view_old.view.gridGenericItemTitleOld
import kotlinx.android.synthetic.main.item_podcasts_list_header.view.itemPodcastsHeaderSeparator
import kotlinx.android.synthetic.main.item_podcasts_list_header.view.itemPodcastsListHeaderGrid
import kotlinx.android.synthetic.main.item_podcasts_list_header.view.itemPodcastsListHeaderList
import kotlinx.android.synthetic.main.item_podcasts_list_header.view.itemPodcastsListHeaderTv
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.phone.luminary.utils.setOnClickListener
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import timber.log.Timber

class GenericGridAdapterFactory {

    /**
     * Lazy is needed because the delegates are declared below this property and are initialised in
     * order, so eager construction would receive them still null. The flag in getGridAdapter is
     * read only once, at the first access of adapter, so later flag changes don't swap the layout.
     */
    private val genericGridAdapter: AsyncListDifferDelegationAdapter<GridItemViewType> by lazy {

        // Two items are the same when their ids match. CarouselShow and mixed-type pairs fall to
        // false, so a carousel tile is always rebound when the diff keeps it.
        asyncListDelegationAdapter(
            itemCallback(
                { old, new -> old.getItemId() == new.getItemId() },
                { old, new ->
                    when {
                        // Title, image, exclusive and new-episode flags are compared, so a Show
                        // is rebound when any of them changes.
                        old is GridItemViewType.Show && new is GridItemViewType.Show -> old.gridDisplayData.title == new.gridDisplayData.title &&
                            old.gridDisplayData.imageUrl == new.gridDisplayData.imageUrl &&
                            old.gridDisplayData.isExclusive == new.gridDisplayData.isExclusive &&
                            old.gridDisplayData.hasNewEpisodes == new.gridDisplayData.hasNewEpisodes
                        // Only the title is compared, so a header whose click listeners change but
                        // whose title stays the same is not rebound.
                        old is GridItemViewType.Header && new is GridItemViewType.Header -> old.title == new.title
                        else -> false
                    }
                }
            ), {
                // The row key comes from getItemId, the same value the diff uses for identity.
                it.getItemId()
            },
            headerAdapter,
            getGridAdapter(),
            carouselAdapter
        )
    }

    val adapter get() = genericGridAdapter

    private val headerAdapter = adapterDelegateLayoutContainer<GridItemViewType.Header, GridItemViewType>(R.layout.item_podcasts_list_header) {
        bind {

            // The grid toggle is always shown as selected, and only the list toggle gets a click
            // listener.
            itemView.itemPodcastsListHeaderGrid.isSelected = true
            itemView.itemPodcastsListHeaderTv.text = item.title
            itemView.itemPodcastsHeaderSeparator.visibility = View.VISIBLE

            itemView.itemPodcastsListHeaderList.setOnClickListener(item.gridHeaderItemOnClickListeners.onListClicked)
        }
    }

    private val gridAdapterOld = adapterDelegateLayoutContainer<GridItemViewType.Show, GridItemViewType>(R.layout.grid_item_view_old) {
        bind {

            itemView.gridGenericItemImageViewOld.loadImage(
                item.gridDisplayData.imageUrl,
                scale = ImageUtils.Scale.SMALL
            )

            itemView.gridGenericItemTitleOld.text = item.gridDisplayData.title

            exclusiveIconOld.setVisible(item.gridDisplayData.isExclusive)

            // adapterPosition is read when the click happens, not at bind time, so it reflects
            // moves made after binding.
            itemView.setOnClickListener {
                item.showItemOnClickListeners.onItemClicked(adapterPosition)
            }
        }
    }

    /**
     * This delegate differs from gridAdapterOld in its layout and in showing the new-episodes
     * indicator.
     */
    private val gridAdapter = adapterDelegateLayoutContainer<GridItemViewType.Show, GridItemViewType>(R.layout.grid_item_view) {
        bind {

            itemView.gridGenericItemImageView.loadImage(
                item.gridDisplayData.imageUrl,
                scale = ImageUtils.Scale.SMALL
            )

            itemView.gridGenericItemTitle.text = item.gridDisplayData.title

            itemView.hasNewEpisodesIcon.setVisible(item.gridDisplayData.hasNewEpisodes)

            exclusiveIcon.setVisible(item.gridDisplayData.isExclusive)

            itemView.setOnClickListener {
                item.showItemOnClickListeners.onItemClicked(adapterPosition)
            }
        }
    }

    private val carouselAdapter = adapterDelegateLayoutContainer<GridItemViewType.CarouselShow, GridItemViewType>(R.layout.carousel_item_view) {

        // The block runs once per created view holder, so each carousel view owns one
        // CompositeDisposable across all the items it binds.
        val compositeDisposable = CompositeDisposable()

        // clear() disposes the subscriptions but keeps the container usable for the next bind,
        // unlike dispose().
        onViewRecycled {
            compositeDisposable.clear()
        }

        bind {
            // This drops the previous item's subscription so its state cannot keep writing into
            // this reused view.
            compositeDisposable.clear()

            itemView.gridGenericItemImageView.loadImage(
                item.gridDisplayData.imageUrl,
                scale = ImageUtils.Scale.SMALL
            )

            itemView.gridGenericItemTitle.text = item.gridDisplayData.title

            exclusiveIcon.setVisible(item.gridDisplayData.isExclusive)

            // The state is subscribed on the io scheduler but observed on the main thread, because
            // the handler touches views. On error the stream ends and the button keeps its last
            // state.
            item
                .addedButtonState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The selected flag and the text are both set from the same boolean, so the
                    // button reads "added" only while it is selected.
                    itemView.add_to_my_shows.isSelected = it
                    itemView.add_to_my_shows.setText(if (it) R.string.added else R.string.add)
                }, {
                    Timber.e(it, "Error observing added button state on carousel")
                }).addTo(compositeDisposable)


            itemView.add_to_my_shows.setOnClickListener {
                // The click only notifies the item, and the button's look changes when
                // addedButtonState emits.
                item.onAddButtonClicked()
            }

            itemView.setOnClickListener {
                item.showItemOnClickListeners.onItemClicked(adapterPosition)
            }
        }
    }

    // The new grid layout (with the new-episodes indicator) is used only when its feature flag is on
    private fun getGridAdapter() =
        if (HelperRollout.isEnabled(FeatureFlags.NEW_EPISODE_BLUE_DOT_NOTIFICATION)) gridAdapter else gridAdapterOld
}
