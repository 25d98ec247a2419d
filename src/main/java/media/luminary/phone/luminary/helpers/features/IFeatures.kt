/*
 * Lets callers ask whether a FeatureFlags entry is enabled.
 */
package media.luminary.phone.luminary.helpers.features

import media.luminary.phone.luminary.rollout.FeatureFlags

interface IFeatures {
	fun isEnabled(keyValue: FeatureFlags): Boolean
}
