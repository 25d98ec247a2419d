/*
 * Carries the fragment's search query through a Bundle under the key "searchQuery", and falls back
 * to an empty string when the key is missing.
 */
package media.luminary.phone.luminary.screens.search.result

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SearchResultFragmentArgs(
        val searchQuery: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            bundle.setClassLoader(SearchResultFragmentArgs::class.java.classLoader)
            return SearchResultFragmentArgs(
                    if (bundle.containsKey("searchQuery")) {
                        bundle.getString("searchQuery") ?:
                                throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
                    } else {
                        ""
                    }
            )
        }
    }
}
