/*
 * A DialogButton whose label defaults to R.string.yes and whose click does nothing.
 */
package media.luminary.phone.luminary.utils

import media.luminary.phone.luminary.R

data class PositiveButton(
    override val title: Int = R.string.yes,
    override val clickCb: () -> Unit = {},
) : DialogButton
