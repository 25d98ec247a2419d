/*
 * Binds the podcast uuid to parameter 1 and the row limit to parameter 2, in the placeholder order
 * of the SelectAllWithPodcastUuidLimit statement.
 */
package media.luminary.core.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllWithPodcastUuidLimitExecute(
  private val query: MediaItemQueriesImpl.SelectAllWithPodcastUuidLimit
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
          statement.bindString(1, query.podcastUuid)
      
          statement.bindLong(2, query.limit)
  }
}
