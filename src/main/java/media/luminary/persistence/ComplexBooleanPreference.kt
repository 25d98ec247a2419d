/*
 * Reads and writes booleans under keys built as field, underscore and key. For example, field
 * "seen" with key "a" uses "seen_a". Unset keys read as false.
 */
package media.luminary.persistence

import android.content.SharedPreferences

class ComplexBooleanPreference constructor(
  val preferences: SharedPreferences,
  val field: String
) {
  fun set(key: String, value: Boolean) {
    preferences.edit().putBoolean("${field}_$key", value).apply()
  }

  fun get(key: String): Boolean {
    return preferences.getBoolean("${field}_$key", false)
  }
}
