package media.luminary.client.model

import com.squareup.moshi.Json

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout

/** Type of media */
enum class MediaType(val value: String) {
  /** Media is music */
  @Json(name = "music") MUSIC(value = "music") {
    // MUSIC counts as music only while the rollout flag is on, matching fromString.
    override fun isMusic(): Boolean {
      return HelperRollout.isEnabled(FeatureFlags.MUSIC_PLAYER_EXPERIENCE)
    }
  },

  /** Media is podcast */
  @Json(name = "podcast") PODCAST(value = "podcast") {
    override fun isMusic() = false
  };

  /** True if this MediaType is a music type */
  abstract fun isMusic(): Boolean

  companion object {

    /** Creates an instance from the value string */
    infix fun fromString(mediaType: String): MediaType {
      // While the flag is off, every string maps to PODCAST, even "music".
      if (!HelperRollout.isEnabled(FeatureFlags.MUSIC_PLAYER_EXPERIENCE)) return PODCAST

      // Matching is exact and case-sensitive, and any unknown value falls back to PODCAST instead
      // of throwing.
      return values().firstOrNull { it.value == mediaType }
        ?: PODCAST
    }
  }
}
