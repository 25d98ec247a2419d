/*
 * One row of the download settings list; isChecked is mutable so that a toggled switch can store
 * its new state here.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

data class DownloadSetting(val title: String,
                           val type: SettingType,
                           val subtitle: String? = null,
                           var isChecked: Boolean? = null,
                           val value: String? = null,
                           val img: String? = null,
                           val uuid: String? = null)
