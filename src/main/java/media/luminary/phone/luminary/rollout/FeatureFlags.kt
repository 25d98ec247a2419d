/*
 * Gives each Rollout flag an enum name, so callers such as IFeatures.isEnabled refer to flags by
 * constant.
 */
package media.luminary.phone.luminary.rollout

import io.rollout.flags.RoxFlag

enum class FeatureFlags(val flag: RoxFlag) {
	LISTENING_STATUS_ROLLOUT(CommonRoxContainer.listening_status_flag),
	ANALYTICS_ROLLOUT(CommonRoxContainer.analytics_flag),
	GOOGLE_SIGN_IN_ROLLOUT(CommonRoxContainer.google_sigin_flag),
	FACEBOOK_SIGN_IN_ROLLOUT(CommonRoxContainer.facebook_sigin_flag),
	PREMIUM_UPSELL_V2_IN_ROLLOUT(CommonRoxContainer.premium_upsell_v2_flag)
}
