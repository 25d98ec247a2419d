/*
 * A DialogButton whose label defaults to R.string.no and whose click does nothing.
 */
package media.luminary.phone.luminary.utils

import media.luminary.phone.luminary.R

data class NegativeButton(
    override val title: Int = R.string.no,
    override val clickCb: () -> Unit = {}
) : DialogButton
