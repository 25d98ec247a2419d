@file:JvmName("LocalDateTimeKt")

package media.luminary.client

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.util.Date

// Timestamps below this value are taken to be in seconds rather than milliseconds
const val TIME_UNIT_IS_SECONDS = 3_000_000_000L

/**
 * Always reads the value as milliseconds, unlike toDate, and uses the device's current zone.
 */
public fun Long.toLocalDateTime(): LocalDateTime {
    return Instant
        .ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

/**
 * Values below TIME_UNIT_IS_SECONDS are read as seconds, so 1_700_000_000 becomes
 * 1_700_000_000_000 ms.
 */
public fun Long.toDate(): Date {
    return if (this < TIME_UNIT_IS_SECONDS) Date(this * 1000) else Date(this)
}
