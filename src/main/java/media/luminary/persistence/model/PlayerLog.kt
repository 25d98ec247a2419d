/*
 * Saved playback position for one episode, serializable by Moshi.
 */
package media.luminary.persistence.model

import com.squareup.moshi.JsonClass
import media.luminary.client.model.Episode

@JsonClass(generateAdapter = true)
data class PlayerLog(
  var episodeUuid: String = "",
  var currentPosition: Long = 0L
)

/**
 * Returns -1 for a null episode or a different uuid.
 */
fun PlayerLog.getLastProgress(episode: Episode?) = if (episode?.uuid == episodeUuid) {
  currentPosition
} else {
  -1L
}
