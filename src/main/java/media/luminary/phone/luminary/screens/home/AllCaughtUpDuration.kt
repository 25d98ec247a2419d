/*
 * Gives the progress bar maximum for a caught-up podcast: always zero.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

internal val AllCaughtUpDuration: (ContinueListeningStatus.AllCaughtUp) -> Int = {
  0
}
