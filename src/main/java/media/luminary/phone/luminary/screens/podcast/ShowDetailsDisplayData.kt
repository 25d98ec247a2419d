/*
 * Fixed show details for display, where every field is required and non-null.
 */
package media.luminary.phone.luminary.screens.podcast

data class ShowDetailsDisplayData(
    val image: String,
    val title: String,
    val publisher: String,
    val isPremium: Boolean,
    val displayStickyPremiumBanner: Boolean
)
