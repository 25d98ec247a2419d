/*
 * Picks the thumbs-up or thumbs-down entry of Ratings by code.
 */
@file:JvmName("RatingKt")

package media.luminary.ratings

import media.luminary.client.model.Ratings

fun Ratings.getRating(code: RatingCode) =
    if (code == RatingCode.thumbs_up) thumbsUp
    else thumbsDown

/**
 * A missing entry or answer list gives an empty list instead of null.
 */
fun Ratings.getRatingAnswers(code: RatingCode) =
    (if (code == RatingCode.thumbs_up) thumbsUp?.ratingAnswers
    else thumbsDown?.ratingAnswers)
        ?: listOf()
