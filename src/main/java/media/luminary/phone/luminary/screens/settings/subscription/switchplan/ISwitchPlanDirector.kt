/*
 * Declares the two actions the switch-plan dialog hands to its director.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

interface ISwitchPlanDirector {
    fun handleSwitchButtonClicked(sku: String)
    fun openGooglePlayStore()
}
