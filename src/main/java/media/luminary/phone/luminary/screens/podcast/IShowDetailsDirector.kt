/*
 * Contract for a director that receives actions and exposes static and header data as observable
 * LiveData.
 */
package media.luminary.phone.luminary.screens.podcast

import androidx.lifecycle.LiveData

interface IShowDetailsDirector {
    fun initDirector()
    fun handleAction(action: ShowDetailsDirectorActions)
    fun observeStaticData(): LiveData<ShowDetailsDisplayDataOld>
    fun observeDynamicHeaderData(): LiveData<DynamicHeaderDisplayData>
}
