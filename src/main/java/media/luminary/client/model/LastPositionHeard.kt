/*
 * Holds an episode UUID with elapsed and updatedAt values. @JsonClass makes Moshi generate its
 * adapter, and elapsed carries the DoubleToLong field annotation.
 */
package media.luminary.client.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import media.luminary.client.moshi.DoubleToLong

@JsonClass(generateAdapter = true)
data class LastPositionHeard(
        @Json(name = "episodeUuid") val episodeUuid: String,
        @Json(name = "elapsed")
        @field:DoubleToLong
        val elapsed: Long,
        @Json(name = "updatedAt") val updatedAt: Long)
