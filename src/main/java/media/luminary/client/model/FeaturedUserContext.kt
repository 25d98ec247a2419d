/*
 * Holds the single isInMyShows flag, decoded by a generated Moshi adapter.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedUserContext(
        val isInMyShows: Boolean
)
