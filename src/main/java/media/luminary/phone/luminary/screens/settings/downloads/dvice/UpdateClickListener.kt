/*
 * Callback that receives a ListenerType for each setting row tap.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

interface UpdateClickListener {

    fun onSettingClicked(clicked: ListenerType)
}
