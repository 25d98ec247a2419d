/*
 * Holds the display state of one show row, including an RxJava stream for its checked state and a
 * callback that receives the new switch value.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import io.reactivex.Observable

data class AutoDownloadShowDisplayData(
  val showTitle: String,
  val imageUrl: String,
  val isShowPremium: Boolean,
  val isEnabled: Boolean,
  val isChecked: Observable<Boolean>,
  val onSwitchChange: (Boolean) -> Unit
)
