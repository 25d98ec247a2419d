/*
 * Opens the show details screen for a show id by wrapping the id in ShowDetailsViewArgs as a
 * bundle and navigating with navigateSafe through the global show-details action on the
 * NavController that navControllerHolder currently holds.
 */
package media.luminary.phone.luminary.screens.downloads.old

import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsViewArgs
import media.luminary.phone.luminary.utils.NavControllerHolder

class DownloadsFlowCoordinatorImpl(
  private val navControllerHolder: NavControllerHolder
) : DownloadsFlowCoordinator {

  override fun goToShow(id: String) {
    val args = ShowDetailsViewArgs(
      podCastUuid = id
    ).toBundle()

    navControllerHolder.get().navigateSafe(
      R.id.action_global_to_showDetailsView,
      args
    )
  }

}
