/*
 * Converts the queue screen's two string arguments to and from a Bundle keyed "showId" and
 * "episodeId". fromBundle uses the single-space default for a missing key and throws
 * IllegalArgumentException for a key that is present with a null value.
 */
package media.luminary.phone.luminary.screens.queue

import android.os.Bundle
import androidx.navigation.NavArgs

data class QueueActivityArgs(
  val showId: String = " ",
  val episodeId: String = " "
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("showId", this.showId)
    result.putString("episodeId", this.episodeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QueueActivityArgs {
      // Set before any read so that values unparcelled from the bundle are instantiated with this
      // class's loader.
      bundle.classLoader = QueueActivityArgs::class.java.classLoader
      val __showId : String
      if (bundle.containsKey("showId")) {
        __showId = bundle.getString("showId") ?:
            throw IllegalArgumentException("Argument \"showId\" is marked as non-null but was passed a null value.")
      } else {
        __showId = " "
      }
      val __episodeId : String
      if (bundle.containsKey("episodeId")) {
        __episodeId = bundle.getString("episodeId") ?:
            throw IllegalArgumentException("Argument \"episodeId\" is marked as non-null but was passed a null value.")
      } else {
        __episodeId = " "
      }
      return QueueActivityArgs(__showId, __episodeId)
    }
  }
}
