/*
 * Holds four optional image strings, each null by default, and its Moshi adapter is generated at
 * compile time.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesModel(
    val default: String? = null,
    val thumbnail: String? = null,
    val featured: String? = null,
    val wide: String? = null
)
