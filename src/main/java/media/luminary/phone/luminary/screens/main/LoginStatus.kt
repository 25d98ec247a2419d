/*
 * Lists the three startup outcomes that loginStatus can return.
 */
package media.luminary.phone.luminary.screens.main

enum class LoginStatus { OK, OnboardingTopicsNotCompleted, NotLoggedIn }
