/*
 * Carries the arguments of the search publishers screen and converts them to and from a Bundle
 * under the keys searchPublishers and searchQuery. The fragment reads them through navArgs, which
 * builds them with fromBundle.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle

import androidx.navigation.NavArgs

import media.luminary.client.model.PublisherSearchResult

data class SearchPublishersFragmentArgs(
    val searchPublishers: Array<PublisherSearchResult>?,
    val searchQuery: String = "empty"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("searchPublishers", this.searchPublishers)
        result.putString("searchQuery", this.searchQuery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchPublishersFragmentArgs {
            // Setting the class loader lets the bundle unmarshal PublisherSearchResult parcelables
            // with this app's classes.
            bundle.classLoader = SearchPublishersFragmentArgs::class.java.classLoader
            val __searchPublishers = if (bundle.containsKey("searchPublishers")) {
                // The key is required but its value may be null; each element is cast, so any
                // other Parcelable type throws ClassCastException.
                bundle.getParcelableArray("searchPublishers")?.map { it as PublisherSearchResult }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"searchPublishers\" is missing and does not have an android:defaultValue")
            }
            val __searchQuery = if (bundle.containsKey("searchQuery")) {
                // A missing query falls back to "empty", but a key present with a null value is
                // rejected.
                bundle.getString("searchQuery") ?: throw
                IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
            } else {
                "empty"
            }
            return SearchPublishersFragmentArgs(__searchPublishers, __searchQuery)
        }
    }
}
