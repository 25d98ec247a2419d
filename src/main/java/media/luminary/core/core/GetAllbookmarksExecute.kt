/*
 * Binds the bookmark query's limit as the only parameter of its prepared statement.
 */
package media.luminary.core.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllbookmarksExecute(
  private val query: MediaItemQueriesImpl.GetAllbookmarks
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
          statement.bindLong(1, query.limit)
  }
}
