/*
 * Holds the see-more list screen's three navigation arguments and converts them to and from a
 * Bundle under fixed string keys. toBundle writes the same key names that fromBundle reads, so
 * renaming a key on one side breaks the round trip.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeMoreListViewArgs(
  val seeMoreURL: String,
  val toolbarTitle: String? = "empty",
  val playbackContext: String? = "NONE"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("seeMoreURL", this.seeMoreURL)
    result.putString("toolbarTitle", this.toolbarTitle)
    result.putString("playbackContext", this.playbackContext)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeeMoreListViewArgs {
      bundle.classLoader = SeeMoreListViewArgs::class.java.classLoader
      val __seeMoreURL : String?
      if (bundle.containsKey("seeMoreURL")) {
        // A key that is missing and a key that holds null both throw IllegalArgumentException,
        // because seeMoreURL is non-null and has no default.
        __seeMoreURL = bundle.getString("seeMoreURL")
        if (__seeMoreURL == null) {
          throw IllegalArgumentException("Argument \"seeMoreURL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seeMoreURL\" is missing and does not have an android:defaultValue")
      }
      val __toolbarTitle : String?
      __toolbarTitle = if (bundle.containsKey("toolbarTitle")) {
        bundle.getString("toolbarTitle")
      } else {
        "empty"
      }
      val __playbackContext : String?
      __playbackContext = if (bundle.containsKey("playbackContext")) {
        bundle.getString("playbackContext")
      } else {
        "NONE"
      }
      return SeeMoreListViewArgs(__seeMoreURL, __toolbarTitle, __playbackContext)
    }
  }
}
