/*
 * Declares how home display data is set up, observed as LiveData and refreshed.
 */
package media.luminary.phone.luminary.screens.home.dvice

import androidx.lifecycle.LiveData

interface IHomeDirector {
    fun initDirector()
    fun observeStaticData(): LiveData<HomeDisplayData>
    fun updateHomePageData()
}
