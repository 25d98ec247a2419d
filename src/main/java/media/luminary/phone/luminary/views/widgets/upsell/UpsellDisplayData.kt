/*
 * Immutable text that the upsell view renders: title, subtitle and button label.
 */
package media.luminary.phone.luminary.views.widgets.upsell

data class UpsellDisplayData(
        val title: String,
        val subtitle: String,
        val ctaText: String
)
