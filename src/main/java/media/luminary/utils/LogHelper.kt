/*
 * Holds a single integer constant, 101, in a companion object.
 */
package media.luminary.utils

class LogHelper {
    companion object {
        const val LEVEL_CUSTOM_KEY: Int = 101
    }
}
