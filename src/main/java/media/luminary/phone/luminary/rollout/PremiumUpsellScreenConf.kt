/*
 * Declares three remotely configurable strings for the premium upsell screen: two headers and a
 * subscription disclaimer. They are registered with the Rollout SDK through a RoxContainer. Each
 * value sits in the companion object, so all screens read the same shared instances. Each
 * constructor argument is the text used when no remote value has been applied.
 */
package media.luminary.phone.luminary.rollout

import io.rollout.configuration.RoxContainer
import io.rollout.remoteconfiguration.types.RoxConfigurationString

class PremiumUpsellScreenConf : RoxContainer {
    companion object {

        val header_one = RoxConfigurationString("Subscribe to Luminary and listen to original podcasts from your favorite creators.")

        val header_two = RoxConfigurationString("Pick a plan to start your free trial.")

        /**
         * The disclaimer text names Google Play billing, trial forfeiture and automatic renewal.
         * Any remote override replaces it as a whole string.
         */
        val disclaimer = RoxConfigurationString("This free trial offer is limited to new subscribers only. Payment for your subscription will be charged to your Google Play Account at the end of the trial period or at confirmation of purchase if you are not eligible for the trial. If you cancel before the end of the trial period, you will not be charged. If you don't cancel before the end of the trial period, your subscription will renew automatically and your Google Play Account will be charged the plan's cost plus applicable taxes within 24-hours prior to the end of the trial period. Any unused portion of a free trial period will be forfeited if you cancel or purchase a subscription before the end of the trial period. You will be billed automatically every calendar month for a monthly subscription or once per year for an annual subscription. Your subscription will continue to renew automatically until you cancel. You can manage or cancel your subscription in your account settings in the Google Play Store.")
    }
}
