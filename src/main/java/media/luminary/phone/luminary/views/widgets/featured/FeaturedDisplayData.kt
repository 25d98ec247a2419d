/*
 * Immutable text and image content for a featured widget, plus a flag marking it exclusive.
 */
package media.luminary.phone.luminary.views.widgets.featured

data class FeaturedDisplayData(
    val image: String,
    val isExclusive: Boolean,
    val featuredHeader: String,
    val title: String,
    val description: String,
    val category: String
)
