/*
 * A Room row for one listening span of an episode within a session; duration, endTime and online
 * are the columns ListeningStatsDao.update rewrites.
 */
package media.luminary.client.analytics.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "listening_stats_table")
data class ListenItem (
  @PrimaryKey(autoGenerate = true) val id: Long,
  val createdAt: Date = Date(),
  val episodeUuid: String,
  val sessionId: String,
  val startTime: Long,
  var duration: Long,
  var endTime: Long,
  var online: Boolean
)
