/*
 * JSON payload carrying a single podcast id under the key podcast_id.
 */
package media.luminary.client.model

import com.squareup.moshi.Json

data class RemoveContinueListeningPut(
        @Json(name = "podcast_id")
        val podcastId: String
)
