/*
 * Carries the podcast search screen's navigation arguments, a nullable array of podcast search
 * results and a query string, to and from a Bundle. toBundle and fromBundle use the same keys,
 * "searchPodcasts" and "searchQuery", so a round trip restores both values.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle
import android.os.Parcelable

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
            // The class loader is set so the Parcelable elements can be read back as
            // PodcastSearchResult.
            bundle.classLoader = SearchPodcastsFragmentArgs::class.java.classLoader
            val __searchPodcasts : Array<PodcastSearchResult>?
            if (bundle.containsKey("searchPodcasts")) {
                val __array: Array<Parcelable?>? = bundle.getParcelableArray("searchPodcasts")
                if (__array != null) {
                    // Each element is cast, so a null element or one of another type makes the
                    // cast throw.
                    __searchPodcasts = __array.map { __item ->
                        __item as PodcastSearchResult
                    }.toTypedArray()
                } else {
                    __searchPodcasts = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchPodcasts\" is missing and does not have an android:defaultValue")
            }
            val __searchQuery : String
            // An absent key falls back to "empty", but a key stored with a null value throws.
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery") ?:
                        throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
            } else {
                __searchQuery = "empty"
            }
            return SearchPodcastsFragmentArgs(__searchPodcasts, __searchQuery)
        }
    }
}
