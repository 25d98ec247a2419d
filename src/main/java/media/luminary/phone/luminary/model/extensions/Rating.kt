/*
 * Selects thumbs-up or thumbs-down data from Ratings; any non-thumbs_up code selects thumbs-down,
 * and missing answers become empty.
 */
package media.luminary.phone.luminary.model.extensions

import media.luminary.client.model.Ratings

fun Ratings.getRating(code: RatingCode) = when (code) {
	RatingCode.thumbs_up -> this.thumbsUp
	else -> this.thumbsDown
}

fun Ratings.getRatingAnswers(code: RatingCode) = when (code) {
	RatingCode.thumbs_up -> this.thumbsUp?.ratingAnswers
	else -> this.thumbsDown?.ratingAnswers
} ?: emptyList()
