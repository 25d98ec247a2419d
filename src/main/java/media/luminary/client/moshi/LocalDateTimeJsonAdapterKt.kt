/*
 * Holds a Moshi instance preset with the BigDecimal and LocalDateTime adapters, plus the formatter
 * those date-time values use.
 */
@file:JvmName("LocalDateTimeJsonAdapterKt")

package media.luminary.client.moshi

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

val emptyMoshi: Moshi = Moshi.Builder()
    .add(BigDecimal::class.java, BigDecimalJsonAdapter)
    .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
    .build()

/**
 * The pattern puts nano-of-second after the dot, followed by a literal Z. Since 'n' prints the
 * value unpadded, 5 ms is written as .5000000.
 */
val LocalDateTimeFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.n'Z'")
    .withZone(ZoneId.of("UTC"))
