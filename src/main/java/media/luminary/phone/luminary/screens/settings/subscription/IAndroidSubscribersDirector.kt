/*
 * Contract for the subscribers screen: observe event LiveData, then start listening for the next
 * purchase update.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import androidx.lifecycle.LiveData

interface IAndroidSubscribersDirector {
    fun observeViewEventData(): LiveData<AndroidSubscribersViewEvents>
    fun startObservingPurchasesUpdates()
}
