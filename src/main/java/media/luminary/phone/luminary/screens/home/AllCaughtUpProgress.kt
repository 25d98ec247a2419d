/*
 * Reports progress for an all-caught-up status as a constant zero, whatever the status holds.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

object AllCaughtUpProgress : (ContinueListeningStatus.AllCaughtUp) -> Int {
	override fun invoke(it: ContinueListeningStatus.AllCaughtUp): Int = 0
}
