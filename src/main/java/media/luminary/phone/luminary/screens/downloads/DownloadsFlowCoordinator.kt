/*
 * Navigation callback for the downloads flow that opens a show by its id.
 */
package media.luminary.phone.luminary.screens.downloads

interface DownloadsFlowCoordinator {
    fun goToShow(id: String)
}
