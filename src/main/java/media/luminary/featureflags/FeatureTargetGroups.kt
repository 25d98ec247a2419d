/*
 * Names targeting groups whose value is an enum variant of AppUpgradeType.
 */
package media.luminary.featureflags

import io.rollout.flags.RoxEnumVariant

enum class FeatureTargetGroups(val appUpgradeEnum: RoxEnumVariant<AppUpgradeType>) {
    APP_UPGRADE(CommonRoxContainer.app_upgrade_flow_variant)
}
