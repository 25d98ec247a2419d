/*
 * Converts the publisher search screen's navigation arguments between a Bundle and a typed object.
 * toBundle writes both values under fixed keys, and fromBundle reads them back under the same
 * keys, so renaming a key on one side breaks the other. The publisher array key must be present,
 * but its value may be null.
 */
package media.luminary.phone.luminary.screens.search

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
            // Points the bundle at this class's loader so the stored parcelables can be rebuilt as
            // PublisherSearchResult.
            bundle.classLoader = SearchPublishersFragmentArgs::class.java.classLoader
            val __searchPublishers: Array<PublisherSearchResult>?
            if (bundle.containsKey("searchPublishers")) {
                val __array = bundle.getParcelableArray("searchPublishers")
                if (__array != null) {
                    // getParcelableArray returns Parcelable elements, so each one is cast
                    // individually; an element of another type throws ClassCastException.
                    __searchPublishers = Array(__array.size) { __array[it] as PublisherSearchResult }
                } else {
                    __searchPublishers = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchPublishers\" is missing and does not have an android:defaultValue")
            }
            val __searchQuery: String?
            if (bundle.containsKey("searchQuery")) {
                __searchQuery = bundle.getString("searchQuery")
                if (__searchQuery == null) {
                    throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key gets this default; a key that is present with a null value
                // throws above instead.
                __searchQuery = "empty"
            }
            return SearchPublishersFragmentArgs(__searchPublishers,
                    __searchQuery)
        }
    }
}
