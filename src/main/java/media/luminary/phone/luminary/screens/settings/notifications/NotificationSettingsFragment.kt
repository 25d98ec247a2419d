/*
 * Lists the user's podcasts, each with a notification switch, and saves toggles through
 * PodcastStore. wireMyPodcastsScreen drives loading: this screen gives it a refresh stream that
 * never emits and load-more events from the RecyclerView. It receives results through
 * renderPodcasts, which sets the state view and replaces the adapter's list. A switch flip calls
 * notificationItemSwitched, which toggles the podcast on the IO context and redraws the row on the
 * UI context if that fails. AutoDispose ties the subscription to the fragment's lifecycle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.screens.settings.notifications

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import arrow.fx.IO
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.PodcastItem
import media.luminary.PodcastStore
import media.luminary.podcastStore
import media.luminary.myshows.mypodcasts.MyPodcastsAlgebra
import media.luminary.myshows.mypodcasts.MyPodcastsScreen
import media.luminary.myshows.mypodcasts.PaginatedPodcasts
import media.luminary.myshows.mypodcasts.myPodcastsAlgebra
import media.luminary.myshows.mypodcasts.wireMyPodcastsScreen
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.views.StateView
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class NotificationSettingsFragment: BaseOfflineFullScreenFragment() {

  /**
   * Looked up from the Application on every access, so it is only usable while the fragment is
   * attached; requireContext throws otherwise.
   */
  private val myPodcastsAlgebra: MyPodcastsAlgebra
    get() = (requireContext().applicationContext as Application).myPodcastsAlgebra

  private val podcastStore: PodcastStore
    get() = (requireContext().applicationContext as Application).podcastStore

  override fun layoutResourceId(): Int = R.layout.fragment_notification_settings

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before wiring, so the adapter is attached and LOADING is shown before any result can be
    // rendered.
    setupViews()

    wireMyPodcastsScreen(
        screen = object : MyPodcastsScreen {
          // Because refresh never emits, this screen never asks the wiring for a refresh.
          override fun refresh(): Observable<Unit> = Observable.never()
          override fun loadMore(): Observable<Int> = requireView().findViewById<RecyclerView>(R.id.settingsNotificationRecyclerView)
              .attachOnLoadMoreListener(0)

          override suspend fun renderPodcasts(result: PaginatedPodcasts) {
            userPodcastsLoaded(result.items, result.totalItems)
          }
        },
        algebra = myPodcastsAlgebra,
        dispatchers = Dispatchers()
    ).`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this)
        )
    ).subscribe()
  }

  private fun setupViews() {
    requireView().findViewById<StateView>(R.id.settingsNotificationStateView)
        .setState(StateView.State.LOADING)

    requireView().findViewById<RecyclerView>(R.id.settingsNotificationRecyclerView)
        .adapter = podcastAdapter
  }

  /**
   * lazy creates one adapter per fragment instance. setupViews reattaches that same adapter to
   * each new RecyclerView. The bound method reference lets row switches call back into this
   * fragment.
   */
  private val podcastAdapter: AsyncListDifferDelegationAdapter<Notification> by lazy {
    notificationsAdapter(this@NotificationSettingsFragment::notificationItemSwitched)
  }

  private fun userPodcastsLoaded(
      items: List<PodcastItem>,
      totalItems: Int
  ) {
    // Only totalItems picks the state. A count of 0 shows EMPTY and leaves the adapter's list as
    // it was. Any other count shows CONTENT and rebuilds the list. Example: totalItems 3 with
    // three podcasts gives four rows, with the header at position 0 and podcasts at 1 to 3.
    when (totalItems) {
      0 -> requireView().findViewById<StateView>(R.id.settingsNotificationStateView)
          .setState(StateView.State.EMPTY)
      else -> {
        requireView().findViewById<StateView>(R.id.settingsNotificationStateView)
            .setState(StateView.State.CONTENT)

        // Each call replaces the whole list, and the async differ works out which rows changed.
        podcastAdapter.items = listOf(Notification.Header) + items.map {
          Notification.Item(it)
        }
      }
    }
  }

  /**
   * position is the row's adapter position at the moment of the flip. On success nothing is
   * redrawn, so the switch keeps the state the user set.
   */
  fun notificationItemSwitched(item: Notification.Item, position: Int) {
    IO
        .effect(Dispatchers().IOContext) {
          podcastStore.togglePodcastNotifications(item.podcast)
          // Unit fixes the effect's result type no matter what togglePodcastNotifications returns.
          Unit
        }
        .continueOn(Dispatchers().UIContext)
        .unsafeRunAsync { res ->
          when (res) {
            // Redraw the row so the switch falls back to its previous state
            is Either.Left -> podcastAdapter.notifyItemChanged(position)
            else -> {}
          }
        }
  }

  override fun screenNameRes(): Int = R.string.notification_settings_screen
}

/**
 * Both the diff comparison given to itemCallback and the row's long id come from hashCode. Header
 * is an object, and Item is a data class whose hash follows its podcast value.
 */
fun notificationsAdapter(
    itemSelectedCb: (Notification.Item, Int) -> Unit
): AsyncListDifferDelegationAdapter<Notification> =
    asyncListDelegationAdapter(
        itemCallback({ old: Notification, new: Notification -> old.hashCode() == new.hashCode() }),
        { item: Notification -> item.hashCode().toLong() },

        headerAdapter(),
        podcastAdapter(itemSelectedCb)
    )

/**
 * Matches only Notification.Header and sets the fixed title text on each bind.
 */
private fun headerAdapter(): AdapterDelegate<List<Notification>> =
    DslLayoutContainerListAdapterDelegate<Notification.Header, Notification>(
        R.layout.header_notification_settings,
        { item, _, _ -> item is Notification.Header },
        {
            // lazy looks the view up once per view holder, on its first bind.
            val textView: TextView by lazy { findViewById<TextView>(R.id.settingsNotifyMeTitleTextView) }

            bind {
                textView.text = getString(R.string.notify_for_these)
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )

/**
 * Matches Notification.Item and binds the image, the title and the switch from its podcast.
 */
private fun podcastAdapter(
    itemSelectedCb: (Notification.Item, Int) -> Unit
): AdapterDelegate<List<Notification>> =
    DslLayoutContainerListAdapterDelegate<Notification.Item, Notification>(
        R.layout.item_notification_setting,
        { item, _, _ -> item is Notification.Item },
        {
            bind {
                itemView.findViewById<ImageView>(R.id.itemSettingsImageView).loadImage(item.podcast.imageUrl, scale = ImageUtils.Scale.SMALL)
                itemView.findViewById<TextView>(R.id.itemSettingsTextView).text = item.podcast.title
                // Detach the listener so setting the checked state does not report a change
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch).setOnCheckedChangeListener(null)
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch).isChecked = item.podcast.isNotificationsEnabled
                // The listener ignores the new checked value and reports this bind's item with
                // adapterPosition read at flip time, so the fragment gets the row's current
                // position.
                itemView.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch)
                    .setOnCheckedChangeListener { _, _ ->
                        itemSelectedCb(item, adapterPosition)
                    }
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
