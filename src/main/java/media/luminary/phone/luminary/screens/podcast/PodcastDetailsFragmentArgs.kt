/*
 * Converts the podcast details screen's two navigation arguments, a podcast id string and an
 * exclusive flag, to and from a Bundle whose keys match the property names. toBundle writes both
 * values, and fromBundle reads them back. fromBundle throws IllegalArgumentException when either
 * key is absent, so neither argument has a default.
 */
package media.luminary.phone.luminary.screens.podcast

import android.os.Bundle

import androidx.navigation.NavArgs

data class PodcastDetailsFragmentArgs(
  val podCastUuid: String,
  val podCastIsExclusive: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("podCastUuid", this.podCastUuid)
    __result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PodcastDetailsFragmentArgs {
      bundle.setClassLoader(PodcastDetailsFragmentArgs::class.java.classLoader)
      val __podCastUuid : String?
      if (bundle.containsKey("podCastUuid")) {
        __podCastUuid = bundle.getString("podCastUuid")
        // A key that is present but holds null is rejected just like a missing key, so the
        // non-null property is never built from a null value.
        if (__podCastUuid == null) {
          throw IllegalArgumentException("Argument \"podCastUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"podCastUuid\" is missing and does not have an android:defaultValue")
      }
      val __podCastIsExclusive : Boolean
      if (bundle.containsKey("podCastIsExclusive")) {
        __podCastIsExclusive = bundle.getBoolean("podCastIsExclusive")
      } else {
        throw IllegalArgumentException("Required argument \"podCastIsExclusive\" is missing and does not have an android:defaultValue")
      }
      return PodcastDetailsFragmentArgs(__podCastUuid, __podCastIsExclusive)
    }
  }
}
