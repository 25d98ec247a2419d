/*
 * Groups the fixed strings and the exclusivity flag shown for one item; every field is required.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

data class FeaturedSecondaryDisplayData (
    val image: String,
    val isExclusive: Boolean,
    val featuredHeader: String,
    val title: String,
    val description: String,
    val category: String
)
