/*
 * Stores ints per key under field plus underscore plus key, so one SharedPreferences holds a named
 * group of values. Unset keys read as 0.
 */
package media.luminary.persistence

import android.content.SharedPreferences

class ComplexIntPreference constructor(
  val preferences: SharedPreferences,
  val field: String
) {
  fun set(key: String, value: Int) {
    preferences.edit().putInt("${field}_$key", value).apply()
  }

  fun get(key: String): Int {
    return preferences.getInt("${field}_$key", 0)
  }
}
