/*
 * Image model for Glide: a URL plus the scale used to size it.
 */
package media.luminary

import media.luminary.utils.ImageUtils

data class LuminaryUrl(
    val url: String,
    val scale: ImageUtils.Scale = ImageUtils.Scale.NONE,
)
