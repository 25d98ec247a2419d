/*
 * Three upgrade behaviours; CommonRoxContainer uses NONE as its enum-variant default.
 */
package media.luminary.featureflags

enum class AppUpgradeType {
    FORCE_UPGRADE,
    TOAST_APP_UPGRADE_ONCE_PER_DAY,
    NONE
}
