/*
 * Describes version details (major, minor, revision, full version string and os) plus a Config.
 * All fields are nullable and mapped from snake_case JSON keys through Moshi annotations, so any
 * key absent from the payload stays null.
 */
package media.luminary.client.model

import com.squareup.moshi.Json
import media.luminary.phone.luminary.api.model.Config

data class Response(
        @Json(name = "major")
        val major: Int? = null,

        @Json(name = "minor")
        val minor: Int? = null,

        @Json(name = "full_version")
        val fullVersion: String? = null,

        @Json(name = "os")
        val os: String? = null,

        @Json(name = "config")
        val config: Config? = null,

        @Json(name = "revision")
        val revision: Int? = null
)
