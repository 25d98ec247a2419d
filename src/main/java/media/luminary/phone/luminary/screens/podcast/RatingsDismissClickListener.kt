/*
 * Hides the ratings layout with a collapse animation, then records the dismissal for this podcast
 * asynchronously and ignores the outcome.
 */
package media.luminary.phone.luminary.screens.podcast

import android.view.View
import android.widget.LinearLayout

import arrow.fx.IO

import media.luminary.PodcastItem
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.collapse

internal class RatingsDismissClickListener(
    private val fragment: PodcastDetailsFragment,
    private val podcast: PodcastItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This needs the fragment's view to exist, because a null view throws at the !! operator.
        val ratingsLayout = fragment.view!!.findViewById<LinearLayout>(R.id.layoutRatings)
        ratingsLayout.collapse(500)
        IO.effect {
            fragment.podcastsDetailsAlgebra.dismissRating(podcast.id)
        }.unsafeRunAsync { }
    }
}
