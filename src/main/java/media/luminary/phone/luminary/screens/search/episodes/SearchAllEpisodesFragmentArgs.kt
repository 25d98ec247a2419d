/*
 * Holds the search query and search type passed to the all-episodes search screen, and converts
 * them to and from an Android Bundle. toBundle stores each value under its own string key.
 * fromBundle reads the values back from those same keys, so the key names in both methods must
 * stay the same. When a key is missing, fromBundle uses the declared default; when a key is
 * present but holds null, it throws.
 */
package media.luminary.phone.luminary.screens.search.episodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType

data class SearchAllEpisodesFragmentArgs(
    val searchQuery: String = "",
    val searchType: GlobalSearchType = GlobalSearchType.ALL_PODCASTS,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
        // If the type implements neither, no "searchType" entry is written, and fromBundle then
        // falls back to ALL_PODCASTS.
        if (Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
            result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
            result.putSerializable("searchType", this.searchType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAllEpisodesFragmentArgs {
            // Setting the class loader lets the bundle rebuild stored Parcelable or Serializable
            // values of this package's classes.
            bundle.classLoader = SearchAllEpisodesFragmentArgs::class.java.classLoader
            val __searchQuery : String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
                if (__searchQuery == null) {
                    throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
                }
            } else {
                __searchQuery = ""
            }
            val __searchType : GlobalSearchType?
            if (bundle.containsKey("searchType")) {
                if (Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
                    // Bundle.get returns the stored object untyped, so it is cast here and then
                    // checked for null.
                    __searchType = bundle.get("searchType") as GlobalSearchType?
                    if (__searchType == null) {
                        throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key is present but GlobalSearchType is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(GlobalSearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __searchType = GlobalSearchType.ALL_PODCASTS
            }
            return SearchAllEpisodesFragmentArgs(__searchQuery, __searchType)
        }
    }
}
