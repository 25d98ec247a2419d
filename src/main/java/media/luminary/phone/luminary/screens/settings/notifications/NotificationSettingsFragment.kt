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
import media.luminary.getPodcastStore
import media.luminary.myshows.mypodcasts.MyPodcastsAlgebra
import media.luminary.myshows.mypodcasts.MyPodcastsScreen
import media.luminary.myshows.mypodcasts.PaginatedPodcasts
import media.luminary.myshows.mypodcasts.getMyPodcastsAlgebra
import media.luminary.myshows.mypodcasts.wireMyPodcastsScreen
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.views.StateView

class NotificationSettingsFragment: BaseOfflineFullScreenFragment() {

  /**
   * This is looked up again on every access through requireContext(), so it throws if read while
   * the fragment is detached.
   */
  private val myPodcastsAlgebra: MyPodcastsAlgebra
    get() = getMyPodcastsAlgebra(requireContext().applicationContext as Application)

  private val podcastStore: PodcastStore
    get() = getPodcastStore(requireContext().applicationContext as Application)

  override fun layoutResourceId(): Int = R.layout.fragment_notification_settings

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter and loading state must be in place before wiring, because renderPodcasts writes
    // to them.
    setupViews()

    wireMyPodcastsScreen(
        screen = object : MyPodcastsScreen {
          // Refresh never emits, so only the first load and paging fill this list.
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
   * This is lazy, so one adapter is kept per fragment instance and reused if the view is
   * recreated.
   */
  private val podcastAdapter: AsyncListDifferDelegationAdapter<Notification> by lazy {
    notificationsAdapter(this@NotificationSettingsFragment::notificationItemSwitched)
  }

  private fun userPodcastsLoaded(
      items: List<PodcastItem>,
      totalItems: Int
  ) {
    // The empty state depends on totalItems, not on the page size. When it is 0, the adapter keeps
    // its previous rows.
    when (totalItems) {
      0 -> requireView().findViewById<StateView>(R.id.settingsNotificationStateView)
          .setState(StateView.State.EMPTY)
      else -> {
        requireView().findViewById<StateView>(R.id.settingsNotificationStateView)
            .setState(StateView.State.CONTENT)

        // The whole list is replaced with the header prepended. For example, 3 podcasts give 4
        // rows, with the header at position 0.
        podcastAdapter.items = listOf(Notification.Header) + items.map {
          Notification.Item(it)
        }
      }
    }
  }

  /**
   * position is the adapter position, so it already counts the header row.
   */
  fun notificationItemSwitched(item: Notification.Item, position: Int) {
    // The toggle runs on the IO context, and its result is handled back on the UI context.
    IO
        .effect(Dispatchers().IOContext) {
          podcastStore.togglePodcastNotifications(item.podcast)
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
