/*
 * Fills a home section's view holder with a horizontally scrolling row of podcast cards. The
 * invoke body sets up the nested RecyclerView: layout manager, cache, spacing and adapter. The
 * bind block registered at the end then only replaces the adapter's items each time the holder
 * gets a section. Each card sends taps to one of three callbacks, chosen from the media helper's
 * playback state and the podcast's status. Each card draws its progress bar from that status
 * through fold.
 */
package media.luminary.phone.luminary.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_discover_cl.view.*
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.home.ContinueListeningStatus
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.views.HorizontalSpaceItemDecoration
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class ContinueListeningSectionBinder(
  private val context: Context,
  private val mediaHelper: MediaControllerHelper,
  private val onMiniPlayerSelected: () -> Unit,
  private val onItemSelected: (item: HomeItem, section: HomeSection) -> Unit,
  private val onPlaySelected: (item: HomeItem, section: HomeSection) -> Unit
): (AdapterDelegateLayoutContainerViewHolder<HomeSection.ContinueListening>) -> Unit {



    override fun invoke(
      sectionHolder: AdapterDelegateLayoutContainerViewHolder<HomeSection.ContinueListening>) {
          // Pixel gap between cards, handed to the spacing decoration below.
          val inSpacePx = context.resources.getDimensionPixelSize(
            R.dimen.home_item_spacing)

          // Horizontal and not reversed, so cards run in list order from the start edge.
          val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          sectionHolder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).layoutManager = manager
          // Keeps up to 30 scrolled-off cards bound, so scrolling back shows them without
          // rebinding.
          sectionHolder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).setItemViewCacheSize(30)
          sectionHolder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).addItemDecoration(
            HorizontalSpaceItemDecoration(inSpacePx))

          // The card delegate accepts only HomeItem.Podcast entries of the HomeItem list and
          // inflates item_discover_cl for each.
          val adapter = asyncListDelegationAdapter(
            itemCallback(sectionItemsTheSame),
            adapterItemFactory, adapterDelegateLayoutContainer<HomeItem.Podcast, HomeItem>(
            R.layout.item_discover_cl
            ) {
              val itemHolder = this
              // Playing podcast opens the mini player, caught-up podcast opens details, otherwise play
              val updateItem = {
                if(mediaHelper.isPlayingPodcast(itemHolder.item.uuid)) {
                  onMiniPlayerSelected()
                } else if(itemHolder.item.status == ContinueListeningStatus.AllCaughtUp) {
                  onItemSelected(itemHolder.item, sectionHolder.item)
                } else {
                  onPlaySelected(itemHolder.item, sectionHolder.item)
                }
              }

              itemHolder.containerView.clPlayButton.setOnClickListener {
                updateItem()
              }
              // Card and play button share one action; caught-up cards hide the button, so a card
              // tap is their only way to details.
              itemHolder.itemView.setOnClickListener {
                updateItem()
              }
              // Runs on every rebind and sets every view, so a recycled card keeps nothing from
              // its previous podcast.
              itemHolder.bind {
                itemHolder.containerView.discoverOtherImage.loadImage(
                  itemHolder.item.imageUrl,
                  true,
                  scale = ImageUtils.Scale.MEDIUM)

                itemHolder.containerView.premiumIndicatorOther.setVisible(
                  itemHolder.item.isPremium)
                itemHolder.containerView.clPlayButton.setVisible(
                  itemHolder.item.isPlayable())
                itemHolder.containerView.discoverOtherTitle.run {
                  uuid = itemHolder.item.uuid
                  title = itemHolder.item.title
                  status = itemHolder.item.status
                }
                // ResumeEpisode with duration 1800 and progress 600 gives max 1800 and progress
                // 600, a third filled; AllCaughtUp gives max 0 and progress 0.
                itemHolder.containerView.listenProgress.max =
                  itemHolder.item.status.fold(
                    ResumeEpisodeDuration,
                    AllCaughtUpDuration
                  )
                itemHolder.containerView.listenProgress.progress =
                  itemHolder.item.status.fold(
                    { it.progress.toInt() },
                    { 0 }
                  )
                // Passes the resumable episode's uuid, or null when caught up.
                itemHolder.containerView.listenProgress.setUuid(
                  itemHolder.item.status.fold(
                    { it.uuid },
                    { null }
                  )
                )
              }
          })


          sectionHolder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).adapter = adapter
          // Each bind only swaps in the new section's list; the adapter attached above stays in
          // place.
          sectionHolder.bind {
            adapter.items = sectionHolder.item.continueListening
          }
    }
}
