/*
 * Sealed set of show-details events: an empty event, or one carrying a show UUID.
 */
package media.luminary.phone.luminary.screens.podcast.unified

sealed class ShowDetailsEventsData {
    object NoViewEvent: ShowDetailsEventsData()
    data class ShowOthersAddedWidget(val showUuid: String): ShowDetailsEventsData()
}
