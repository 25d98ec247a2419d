/*
 * Maps an all-caught-up status to a nullable Void, and the result is always null.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

object AllCaughtUpVoid : (ContinueListeningStatus.AllCaughtUp) -> Void? {
	override fun invoke(it: ContinueListeningStatus.AllCaughtUp): Void? = null
}
