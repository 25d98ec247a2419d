/*
 * Derives a LoginStatus from stored user info and the authenticated flag.
 */
@file:JvmName("InitServicesKt")

package media.luminary.phone.luminary.screens.main

import media.luminary.ConnectivityData
import media.luminary.client.model.UserInfo

fun loginStatus(userInfo: UserInfo, authenticated: Boolean): LoginStatus {
    return if (userInfo.isEmpty || !authenticated)
        LoginStatus.NotLoggedIn else {
        // Offline, unfinished topics are ignored and the result is OK.
        if (!userInfo.isOnboardingTopicsCompleted && ConnectivityData.status.connected) {
            LoginStatus.OnboardingTopicsNotCompleted
        } else {
            LoginStatus.OK
        }
    }
}
