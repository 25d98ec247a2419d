/*
 * Declares the Rollout flags. The premium upsell v2 flag defaults to true and keeps its value
 * until the next app launch.
 */
package media.luminary.phone.luminary.rollout

import io.rollout.client.Freeze
import io.rollout.configuration.RoxContainer
import io.rollout.flags.RoxFlag

class CommonRoxContainer : RoxContainer {
	companion object {
		@JvmStatic
		val listening_status_flag = RoxFlag()
		val analytics_flag = RoxFlag()
		val google_sigin_flag = RoxFlag()
		val facebook_sigin_flag = RoxFlag()
		val premium_upsell_v2_flag = RoxFlag(true, Freeze.UntilLaunch)
	}
}
