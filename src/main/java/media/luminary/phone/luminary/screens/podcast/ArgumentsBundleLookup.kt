/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package media.luminary.phone.luminary.screens.podcast

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleLookup(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
