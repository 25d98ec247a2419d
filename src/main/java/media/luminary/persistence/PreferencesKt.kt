/*
 * Empty JSON array and object literals; Preferences uses the object form as its default.
 */
@file:JvmName("PreferencesKt")

package media.luminary.persistence

internal const val emptyJsonArray = "[]"
internal const val emptyJsonObject = "{}"
