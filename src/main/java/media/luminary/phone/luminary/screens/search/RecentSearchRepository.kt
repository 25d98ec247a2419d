/*
 * Keeps recent search strings, newest first and at most five, as one JSON array under a single key
 * in private SharedPreferences. Each operation is an RxJava Single or Completable, so reads and
 * writes happen only when subscribed. Adding rewrites the whole array; clearing removes the key,
 * so later reads yield an empty list.
 */
package media.luminary.phone.luminary.screens.search

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import media.luminary.client.moshi.ListJsonAdapter
import media.luminary.client.moshi.StringJsonAdapter
import media.luminary.persistence.Preferences

class RecentSearchRepository @Inject constructor(
        context: Context
) {

    /**
     * Lazy, so the preferences are first fetched when a subscribed operation runs, not in the
     * constructor.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(Preferences::class.java.name, Context.MODE_PRIVATE) }

    fun getRecentSearch(): Single<List<String>> {
        return Single.fromCallable {
            preferences
                    .getString(RECENT_SEARCHES, EMPTY_JSON_ARRAY)!!
                    .run { toStringList(this) }
        }
    }

    fun addRecentSearch(search: String): Completable {
        return Completable.fromAction {
            val recentSearchList = preferences
                    .getString(RECENT_SEARCHES, EMPTY_JSON_ARRAY)!!
                    .run { toStringList(this) }
                    .toMutableList()

            recentSearchList.add(0, search)

            // distinct keeps each string's first occurrence, so a repeated search moves to the
            // front: stored [b, a] plus a gives [a, b, a], then [a, b].
            recentSearchList
                    .toList()
                    .distinct()
                    .run {
                        // Trimming after deduplication means duplicates never take a slot; six
                        // distinct entries keep indexes 0 to 4, dropping the oldest.
                        if (this.size > RECENT_SEARCHES_LIMIT) this.subList(0, RECENT_SEARCHES_LIMIT)
                        else this
                    }
                    .run { preferences.edit().putString(RECENT_SEARCHES, toJson(this)).apply() }

        }
    }

    fun clear(): Completable = Completable.fromAction { preferences.edit().remove(RECENT_SEARCHES).apply() }

    private fun toJson(list: List<String>) = ListJsonAdapter(StringJsonAdapter).toJson(list)

    @Throws(IOException::class)
    private fun toStringList(json: String) = ListJsonAdapter(StringJsonAdapter).fromJson(json) ?: listOf()

    companion object {
        private const val RECENT_SEARCHES = "RECENT_SEARCHES"
        private const val EMPTY_JSON_ARRAY = "[]"

        private const val RECENT_SEARCHES_LIMIT = 5
    }
}
