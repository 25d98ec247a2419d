/*
 * Builds the NavDirections objects used to leave the publisher search screen. The global actions
 * in the companion forward their arguments unchanged to MainNavGraphDirections. The publisher
 * detail action wraps an optional publisher in a private data class. The navigation component
 * reads that class's action id and argument bundle when navigating.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class SearchPublishersFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal publishers compare equal.
     */
    private data class ActionSearchPublishersFragmentToPublisherDetailFragment(
        val publisher: PublisherSearchResult? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchPublishersFragment_to_publisherDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Bundle method is chosen by testing PublisherSearchResult at runtime, Parcelable
            // first, so a type implementing both is stored as Parcelable. If it matches neither,
            // the bundle has no "publisher" key. A null publisher is stored as a null value under
            // the key.
            if (Parcelable::class.java.isAssignableFrom(PublisherSearchResult::class.java)) {
                result.putParcelable("publisher", this.publisher as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PublisherSearchResult::class.java)) {
                result.putSerializable("publisher", this.publisher as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * Uses 0 when the caller gives no value and passes it on unchanged.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment() =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellFragmentNew() =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()

        fun actionGlobalToPodcastDetailsFragment(
            podCastUuid: String,
            podCastIsExclusive: Boolean
        ) = MainNavGraphDirections.actionGlobalToPodcastDetailsFragment(podCastUuid,
         podCastIsExclusive)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false) =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * The null default lets callers open the detail screen without supplying a publisher.
         */
        fun actionSearchPublishersFragmentToPublisherDetailFragment(publisher:
                                                                    PublisherSearchResult? =
                                                                            null):
                NavDirections = ActionSearchPublishersFragmentToPublisherDetailFragment(publisher)
    }
}
