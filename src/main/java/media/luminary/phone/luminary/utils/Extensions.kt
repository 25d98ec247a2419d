/*
 * Turns an enum into display text through a string resource named after the enum's canonical class
 * name, a dot and the constant's name.
 */
package media.luminary.phone.luminary.utils

import android.content.Context

fun Context.getEnumDescription(e: Enum<*>): String {
    val resourceId: Int = this.resources
        .getIdentifier(e.javaClass.canonicalName + "." + e.name,
            "string", this.packageName)
    return getString(resourceId)
}
