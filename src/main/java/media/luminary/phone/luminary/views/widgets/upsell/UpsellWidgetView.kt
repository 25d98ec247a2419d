/*
 * Renders UpsellDisplayData into a title, a subtitle and an optional call-to-action button, and
 * routes button clicks to the injected director. The widget carries only static data, so its
 * dynamic-data and visibility hooks do nothing.
 */
package media.luminary.phone.luminary.views.widgets.upsell

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.widgets.BaseWidgetView

/**
 * Widget that shows information related to UpSell widget
 */

class UpsellWidgetView(context: Context, attrs: AttributeSet) : BaseWidgetView<UpsellDisplayData, Any>(context, attrs) {

    /**
     * The click listener reads this field only when clicked, so injection must happen before the
     * first click.
     */
    @Inject
    override
    lateinit var director: UpsellWidgetDirector

    override fun renderStaticData(staticData: UpsellDisplayData) {
        findViewById<TextView>(R.id.title).text = staticData.title
        findViewById<TextView>(R.id.subtitle).text = staticData.subtitle
        // The button shows only for non-empty text, so a model without ctaText leaves it hidden.
        if (staticData.ctaText.isNotEmpty()) {
            // setOnClickListener replaces any earlier listener, so repeated renders do not stack
            // handlers.
            findViewById<Button>(R.id.cta_button).setOnClickListener {
                director.upsellButtonPressed()
            }
            findViewById<Button>(R.id.cta_button).text = staticData.ctaText
            findViewById<Button>(R.id.cta_button).setVisible(true)
        } else {
            findViewById<Button>(R.id.cta_button).setVisible(false)
        }
    }

    override fun renderDynamicData(dynamicData: Any) {
        //Do nothing
    }

    override fun containsDynamicData(): Boolean {
        return false
    }

    override fun setViewsAsVisible(visible: Boolean) {
        //No specific requirement currently
    }
}
