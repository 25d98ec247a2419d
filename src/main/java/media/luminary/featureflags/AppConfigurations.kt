/*
 * Declares remotely configurable integers as companion fields. Each constructor argument is the
 * value used when no remote value applies.
 */
package media.luminary.featureflags

import io.rollout.configuration.RoxContainer
import io.rollout.remoteconfiguration.types.RoxConfigurationInt

class AppConfigurations : RoxContainer {
    companion object {
        /**
         * The default of 600 seconds is ten minutes.
         */
        val price_change_min_duration_before_reprompt_in_seconds = RoxConfigurationInt(600)
        val listen_stats_timer_interval = RoxConfigurationInt(10)
        val show_ratings_prompt_every_n_months = RoxConfigurationInt(4)
        val show_ratings_prompt_after_n_days = RoxConfigurationInt(7)
        val show_ratings_prompt_after_n_minutes = RoxConfigurationInt(10)
    }
}
