/*
 * Episode-count choices, each pairing a string-resource label with a count. toString shows the
 * label, resolved through nwAppContext, instead of the constant name.
 */
package media.luminary.client.model

import media.luminary.client.nwAppContext
import media.luminary.core.R

enum class KeepEpisodes(val textId: Int, val number: Int) {
    ONE(R.string.one, 1),
    TWO(R.string.two, 2),
    THREE(R.string.three, 3),
    FIVE(R.string.five, 5),
    TEN(R.string.ten, 10),
    ALL(R.string.all, 100)
    ;

    val numberOfEpisodes
        get() = number

    override fun toString(): String {
        return nwAppContext.getString(textId)
    }
}
