/*
 * Contract for the show screen's navigation and dialog steps. Each call takes only the ids or text
 * it needs, and showUpSellDialog returns a nullable Unit.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.ratings.RatingCode

interface IShowDetailsFlowCoordinator {
    fun navigateToRatingScreen(ratingCode: RatingCode, showUuid: String)
    fun navigateToPremiumUpSell()
    fun showUpSellDialog(): Unit?
    fun showShareDialog(showUuid: String, title: String, description: String?, imageUrl: String, publisherSlug: String)
    fun showTrailer(trailerUuid: String)
    fun showCastDialog()
}
