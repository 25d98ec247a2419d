/*
 * Binds the requested media id, encoded through the database's media-id adapter, as the
 * statement's only parameter.
 */
package media.luminary.core.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class MediaItemWithIdExecute(
  private val withId: MediaItemQueriesImpl.MediaItemWithId
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
          statement.bindString(1, withId.queries.database.mediaItemAdapter.mediaIdAdapter.encode(withId.mediaId))
  }
}
