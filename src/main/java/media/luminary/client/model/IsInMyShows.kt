/*
 * Moshi model that pairs the isInMyShows and isNotificationEnabled flags.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsInMyShows(
    val isInMyShows: Boolean,
    val isNotificationEnabled: Boolean
)
