/*
 * Four required strings; Moshi generates its JSON adapter from the annotation.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(val default: String, val facebook: String, val instagram: String, val twitter: String)
