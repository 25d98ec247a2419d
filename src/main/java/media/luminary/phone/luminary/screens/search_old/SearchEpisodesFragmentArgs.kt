/*
 * Carries the one searchQuery argument into and out of a Bundle under the key "searchQuery".
 * fromBundle requires that key with a non-null string and throws IllegalArgumentException
 * otherwise, so output from toBundle always reads back.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle

import androidx.navigation.NavArgs

data class SearchEpisodesFragmentArgs(
    val searchQuery: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchEpisodesFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents.
            bundle.classLoader = SearchEpisodesFragmentArgs::class.java.classLoader
            val __searchQuery : String
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery") ?:
                        throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue")
            }
            return SearchEpisodesFragmentArgs(__searchQuery)
        }
    }
}
