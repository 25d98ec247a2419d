/*
 * Holds one slideshow page's image URL as a thin wrapper around a string.
 */
package media.luminary.phone.luminary.views

@JvmInline
value class SlideShowItem(val imageUrl: String)
