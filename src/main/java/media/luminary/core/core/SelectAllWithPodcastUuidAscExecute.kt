/*
 * Supplies the podcast uuid as parameter 1 when a SelectAllWithPodcastUuidAsc query runs its
 * prepared statement.
 */
package media.luminary.core.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectAllWithPodcastUuidAscExecute(
  private val query: MediaItemQueriesImpl.SelectAllWithPodcastUuidAsc
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
          statement.bindString(1, query.podcastUuid)
  }
}
