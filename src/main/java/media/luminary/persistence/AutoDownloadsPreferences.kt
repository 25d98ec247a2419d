/*
 * Stores auto-download settings in an injected SharedPreferences. The two enum settings are saved
 * by their ordinal, and the bookmark flag is saved as a boolean. Only the bookmark flag is also
 * pushed to observers: its setter writes the preference and then emits on a BehaviorSubject.
 */
package media.luminary.persistence

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import media.luminary.client.model.DownloadRemoveTime
import media.luminary.client.model.KeepEpisodes

@Singleton
class AutoDownloadsPreferences @Inject constructor(
  @Named("autodownloads_shared_prefs") private val preferences: SharedPreferences,
) {

  companion object {
    private const val DOWNLOAD_REMOVE_TIME_KEY = "DOWNLOAD_REMOVE_TIME_KEY"
    private const val KEEP_EPISODES = "KEEP_EPISODES"
    private const val AUTO_DOWNLOAD_BOOKMARKS = "AUTODOWNLOAD_BOOKMARKS"
  }

  /**
   * Seeded at construction from the stored flag, so a new subscriber gets the current value at
   * once.
   */
  private val autoDownloadBookmarkSubject =
    BehaviorSubject.createDefault(this.autoDownloadBookmarked)

  fun observeAutoDownloadBookmarks(): Observable<Boolean> {
    return autoDownloadBookmarkSubject.hide()
  }
  fun clear() {
    preferences.edit().clear().apply()
  }

  /**
   * Stored as the enum ordinal, so reordering the DownloadRemoveTime constants changes which value
   * a saved number maps to. An unset key reads as NEVER.
   */
  var frequencyOfDeletion: DownloadRemoveTime
    get() = preferences.getInt(
      DOWNLOAD_REMOVE_TIME_KEY,
      DownloadRemoveTime.NEVER.ordinal
    ).let { DownloadRemoveTime.values()[it] }
    set(value) {
      preferences.edit().putInt(DOWNLOAD_REMOVE_TIME_KEY, value.ordinal).apply()
    }

  var numberOfEpisodesToKeep: KeepEpisodes
    get() = preferences.getInt(
      KEEP_EPISODES,
      KeepEpisodes.THREE.ordinal
    ).let { KeepEpisodes.values()[it] }
    set(value) {
      preferences.edit().putInt(KEEP_EPISODES, value.ordinal).apply()
    }

  var autoDownloadBookmarked: Boolean
    get() = preferences.getBoolean(AUTO_DOWNLOAD_BOOKMARKS, false)
    set(value) {
      preferences.edit().putBoolean(AUTO_DOWNLOAD_BOOKMARKS, value).apply()
      autoDownloadBookmarkSubject.onNext(value)
    }
}
