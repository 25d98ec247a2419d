/*
 * Supplies the rollout custom boolean isDebugVersion; generateProperty delegates to
 * computeIsDebugVersion, which returns false.
 */
package media.luminary.phone.luminary.helpers

import io.rollout.properties.CustomPropertyGenerator

internal object IsDebugVersionProperty : CustomPropertyGenerator<Boolean> {
    override fun generateProperty() = computeIsDebugVersion()
    private fun computeIsDebugVersion(): Boolean {
        return false
    }
}
