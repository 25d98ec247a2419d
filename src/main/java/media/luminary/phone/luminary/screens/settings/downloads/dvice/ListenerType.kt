/*
 * Describes a tap: plain rows by title, switch rows by title and new state, show rows by uuid and
 * new state.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

sealed class ListenerType {
    class RowClickListener(val title: String) : ListenerType()
    class SwitchClickListener(val title: String, val isChecked: Boolean) : ListenerType()
    class ShowClickListener(val uuid: String, val isChecked: Boolean) : ListenerType()
}
