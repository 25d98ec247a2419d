/*
 * Row types for the notification settings list: a single header object and one row per podcast.
 */
package media.luminary.phone.luminary.screens.settings.notifications

import media.luminary.PodcastItem

sealed class Notification {
    object Header : Notification()
    data class Item(val podcast: PodcastItem): Notification()
}
