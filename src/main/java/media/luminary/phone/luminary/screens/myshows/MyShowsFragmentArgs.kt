/*
 * Carries the My Shows tab position as a single Int navigation argument under the bundle key
 * "myshows_tab". toBundle and fromBundle round-trip it, and fromBundle returns position 0 when the
 * key is absent.
 */
package media.luminary.phone.luminary.screens.myshows

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyShowsFragmentArgs(val myshowsTab : Int = 0) : NavArgs {
  fun toBundle() : Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("myshows_tab", this.myshowsTab)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle : Bundle) : MyShowsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(MyShowsFragmentArgs::class.java.classLoader)
      val __myshowsTab : Int
      if (bundle.containsKey("myshows_tab")) {
        __myshowsTab = bundle.getInt("myshows_tab")
      } else {
        __myshowsTab = 0
      }
      return MyShowsFragmentArgs(__myshowsTab)
    }
  }
}
