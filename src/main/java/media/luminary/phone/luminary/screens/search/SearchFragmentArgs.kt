/*
 * Navigation arguments for the search screen, converting its one query string to and from a Bundle
 * under the key "query".
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val query: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Set before reading so the Bundle unparcels with this class's loader.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __query : String
      // A missing key falls back to the empty default, but a key present with a null value throws
      // IllegalArgumentException.
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query") ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
      } else {
        __query = ""
      }
      return SearchFragmentArgs(__query)
    }
  }
}
