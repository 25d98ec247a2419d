/*
 * Feature-check contract, either returning a Boolean or running one of two callbacks.
 */
package media.luminary.featureflags

interface IFeatures {
    fun isEnabled(keyValue: FeatureFlags): Boolean
    fun isUpgrade(variants: FeatureTargetGroups): AppUpgradeType
    fun updateFlagsToNewRelic()
    fun isEnabled(keyValue: FeatureFlags, onEnabled: () -> Unit, onDisabled: () -> Unit)
}
