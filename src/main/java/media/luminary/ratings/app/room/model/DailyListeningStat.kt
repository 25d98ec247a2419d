/*
 * Pairs a date with the listening time recorded for it.
 */
package media.luminary.ratings.app.room.model

import java.util.Date

data class DailyListeningStat(
        val date: Date,
        val listeningTime: Long)
