/*
 * Login screen contract: exposes view events as LiveData and takes user actions through one
 * handler.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

import androidx.lifecycle.LiveData

interface IAuthLoginDirector {

    fun checkCountryForMarketingCheckbox(): Boolean

    fun observeEventsLiveData(): LiveData<AuthLoginViewEvent>

    fun handleAction(action: AuthLoginDirectorAction)

}
