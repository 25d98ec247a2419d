/*
 * Keeps the selected backend environment in a private SharedPreferences file. Staging builds read
 * the stored choice and default to STAGE. All other builds always report PROD, though the setter
 * still writes the value.
 */
package media.luminary.persistence

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NetworkPreferences @Inject constructor(
  private val context: Context,
  @Named("isStagingBuild") private val isStagingBuild: Boolean
) {

  /**
   * The file name is this class's fully qualified name, which keeps it apart from other preference
   * files.
   */
  private val preferences: SharedPreferences = context.getSharedPreferences(
    NetworkPreferences::class.java.name,
    Context.MODE_PRIVATE
  )

  var currentEnvironment: NetworkEnvironments
    get() {
      return when {
        isStagingBuild -> {
          NetworkEnvironments.valueOf(
            preferences.getInt(
              ENVIRONMENT_PREF,
              NetworkEnvironments.STAGE.value
            )
          )
        }
        else -> {
          NetworkEnvironments.PROD
        }
      }
    }
    set(value) {
      preferences.edit().putInt(ENVIRONMENT_PREF, value.value).apply()
    }

  fun setNewNetworkEnvironment(newEnvironment: NetworkEnvironments) {
    currentEnvironment = newEnvironment
  }

  companion object {
    const val ENVIRONMENT_PREF = "ENVIRONMENT_PREF"
  }


  enum class NetworkEnvironments(val value: Int) {
    PROD(0),
    STAGE(1),
    PRE_PROD(2),
    CANARY(3);

    companion object {
      /**
       * Maps a stored int back to its environment, and any unknown number falls back to PROD. For
       * example, 7 gives PROD.
       */
      fun valueOf(value: Int): NetworkEnvironments {
        return when (value) {
          0 -> PROD
          1 -> STAGE
          2 -> PRE_PROD
          3 -> CANARY
          else -> PROD
        }
      }
    }
  }
}
