/*
 * Marks LocalDateTime values that ThreeMillisecondsDateTimeAdapter converts as ISO local date-time
 * text.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ThreeMillisecondsDateTime
