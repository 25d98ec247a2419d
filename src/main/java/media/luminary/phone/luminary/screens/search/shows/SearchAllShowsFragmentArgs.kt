/*
 * Holds the query and search type passed to the all-shows search screen, and converts them to and
 * from a Bundle under the keys "searchQuery" and "searchType". toBundle always writes the query,
 * and writes the type when its class is Parcelable or Serializable. fromBundle reads both back,
 * using an empty query or ALL_PODCASTS only when a key is missing.
 */
package media.luminary.phone.luminary.screens.search.shows

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType

data class SearchAllShowsFragmentArgs(
    val searchQuery: String = "",
    val searchType: GlobalSearchType = GlobalSearchType.ALL_PODCASTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        // Kotlin enums extend java.lang.Enum, which is Serializable, so unless GlobalSearchType
        // also implements Parcelable, the second branch stores it.
        if (Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
            result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
            result.putSerializable("searchType", this.searchType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAllShowsFragmentArgs {
            var searchQuery: String
            var searchType: GlobalSearchType
            bundle.classLoader = SearchAllShowsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("searchQuery")) {
                // A key that is present but holds null throws instead of falling back. For
                // example, an empty Bundle gives "", but searchQuery mapped to null throws
                // IllegalArgumentException.
                searchQuery = bundle.getString("searchQuery") ?: throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
            } else {
                searchQuery = ""
            }
            if (bundle.containsKey("searchType")) {
                if (!Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java) && !Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
                    throw UnsupportedOperationException(GlobalSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                searchType = bundle.get("searchType") as GlobalSearchType? ?: throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
            } else {
                searchType = GlobalSearchType.ALL_PODCASTS
            }
            return SearchAllShowsFragmentArgs(searchQuery, searchType)
        }
    }
}
