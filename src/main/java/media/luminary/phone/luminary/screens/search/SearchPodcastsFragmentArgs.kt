/*
 * Holds the navigation arguments for the podcast search screen, a nullable array of search results
 * and a query string, and converts them to and from a Bundle. toBundle writes both values under
 * fixed keys. fromBundle reads them back under the same keys. It requires the results key to be
 * present, though its value may be null, and it uses the default query when the query key is
 * absent.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import androidx.navigation.NavArgs
import media.luminary.client.model.PodcastSearchResult

data class SearchPodcastsFragmentArgs(
    val searchPodcasts: Array<PodcastSearchResult>?,
    val searchQuery: String = "empty"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("searchPodcasts", this.searchPodcasts)
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchPodcastsFragmentArgs {
            // Lets the bundle unparcel PodcastSearchResult elements with this class's loader.
            bundle.classLoader = SearchPodcastsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("searchPodcasts")) {
                throw IllegalArgumentException("Required argument \"searchPodcasts\" is missing and does not have an android:defaultValue")
            } else {
                val __parcelables = bundle.getParcelableArray("searchPodcasts")
                val __result = if (__parcelables != null) {
                    // Copies the parcelables into a typed array, and an element of any other type
                    // throws ClassCastException.
                    Array(__parcelables.size) {
                        __parcelables[it] as PodcastSearchResult
                    }
                } else {
                    null
                }
                if (bundle.containsKey("searchQuery")) {
                    // A present key holding null is rejected rather than replaced by the default
                    // query.
                    val searchQuery = bundle.getString("searchQuery")
                        ?: throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
                    return SearchPodcastsFragmentArgs(__result, searchQuery)
                } else {
                    return SearchPodcastsFragmentArgs(searchPodcasts = __result)
                }
            }
        }
    }
}
