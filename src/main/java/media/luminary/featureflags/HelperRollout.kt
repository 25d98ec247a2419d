/*
 * Static shortcut that reads a constant's wrapped flag directly, with no injection.
 */
package media.luminary.featureflags

class HelperRollout {
    companion object {
        fun isEnabled(flag: FeatureFlags): Boolean {
            return flag.flag.isEnabled
        }
    }
}
