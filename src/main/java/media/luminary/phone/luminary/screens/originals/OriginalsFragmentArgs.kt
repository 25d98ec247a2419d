/*
 * Holds the originals tab index passed to the originals screen and converts it to and from a
 * Bundle under the key originals_tab. A bundle lacking that key yields tab 0, the same as the
 * constructor default.
 */
package media.luminary.phone.luminary.screens.originals

import android.os.Bundle
import androidx.navigation.NavArgs

data class OriginalsFragmentArgs(val originalsTab: Int = 0) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("originals_tab", this.originalsTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OriginalsFragmentArgs {
      bundle.classLoader = OriginalsFragmentArgs::class.java.classLoader
      val __originalsTab : Int
      if (bundle.containsKey("originals_tab")) {
        __originalsTab = bundle.getInt("originals_tab")
      } else {
        __originalsTab = 0
      }
      return OriginalsFragmentArgs(__originalsTab)
    }
  }
}
