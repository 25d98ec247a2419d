/*
 * Marks Long values that DoubleToLongAdapter reads from, and writes as, JSON doubles.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DoubleToLong
