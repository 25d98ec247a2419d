package media.luminary.phone.luminary.screens.appactivity

import media.luminary.phone.luminary.exception.CrashAndRestartException

/**
 * fullyRestartApplication always throws, so callers must finish their state changes beforehand.
 */
class AppActivityFlowCoordinator {

    fun fullyRestartApplication() {
        // Crashes on purpose so the app restarts with the newly selected environment
        throw CrashAndRestartException("Restarting the app due to change in environment")
    }
}
