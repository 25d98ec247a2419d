/*
 * Binds three parameters in placeholder order: the podcast uuid, the trailer id encoded through
 * the media-id adapter, then the row limit; the indexes must stay aligned with the statement's
 * placeholders.
 */
package media.luminary.core.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectTrailerEpisodesExecute(
  private val query: MediaItemQueriesImpl.SelectTrailerEpisodes
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
          statement.bindString(1, query.podcastUuid)
      
          statement.bindString(2, query.queries.database.mediaItemAdapter.mediaIdAdapter.encode(query.trailerId))
      
          statement.bindLong(3, query.limit)
  }
}
