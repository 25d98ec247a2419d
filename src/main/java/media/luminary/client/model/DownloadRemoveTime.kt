/*
 * Lists the choices for how long a download is kept. Each choice pairs a string resource for its
 * label with a duration in milliseconds. toString looks the label up through the app context.
 */
package media.luminary.client.model

import java.util.concurrent.TimeUnit

import media.luminary.client.nwAppContext
import media.luminary.core.R

enum class DownloadRemoveTime(val textId: Int, val timeInMillis: Long) {
    IMMEDIATE(R.string.immediate, 0),
    HOUR(R.string.hour_1, TimeUnit.HOURS.toMillis(1)),
    DAY(R.string.day_1, TimeUnit.DAYS.toMillis(1)),
    WEEK(R.string.week_1, TimeUnit.DAYS.toMillis(7)),
    /**
     * Only this entry uses a negative value, which keeps it distinct from the 0 of IMMEDIATE.
     */
    NEVER(R.string.never, -1);

    override fun toString(): String = nwAppContext.getString(textId)
}
