/*
 * Lists every event that handleAction accepts. Most events are singleton objects with no data,
 * while two events carry a value taken from the user or the view.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.ratings.SelectedRating

sealed class ShowDetailsDirectorActions {
    object ChangeSortOrder: ShowDetailsDirectorActions()
    object AddShow: ShowDetailsDirectorActions()
    object RemoveShow: ShowDetailsDirectorActions()
    /**
     * This and RatingUpdated are plain classes rather than data classes, so two instances holding
     * the same rating are not equal.
     */
    class SetRating(val selectedRating: SelectedRating): ShowDetailsDirectorActions()
    /**
     * Carries the rating as a String, while SetRating carries a SelectedRating.
     */
    class RatingUpdated(val rating: String): ShowDetailsDirectorActions()
    object TrailersButtonPlayed: ShowDetailsDirectorActions()
    object DismissRating: ShowDetailsDirectorActions()
    object CollapseClicked: ShowDetailsDirectorActions()
    object ExpandClicked: ShowDetailsDirectorActions()
    object ShowUpsellAlertDialog: ShowDetailsDirectorActions()
    object ShowUpsellFullDialog: ShowDetailsDirectorActions()
    object OnCastPressed: ShowDetailsDirectorActions()
    object OnShareShowPressed: ShowDetailsDirectorActions()
    object NotificationsClicked: ShowDetailsDirectorActions()
    object AutoDownloadClicked: ShowDetailsDirectorActions()
    object AcknowledgeViewEvent: ShowDetailsDirectorActions()
}
