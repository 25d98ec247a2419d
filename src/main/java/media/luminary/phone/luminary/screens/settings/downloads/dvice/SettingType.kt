/*
 * Sets how a setting row is drawn: as an arrow, a switch, or a show row.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

sealed class SettingType {
    object Arrow : SettingType()
    object Switch : SettingType()
    object Show : SettingType()
}
