/*
 * Contract for reacting when the upsell widget's call-to-action button is pressed.
 */
package media.luminary.phone.luminary.views.widgets.upsell

interface IUpsellWidgetDirector {

    fun upsellButtonPressed()

}
