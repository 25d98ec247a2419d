/*
 * A Room row for one analytics event; its id is generated on insert, and the DAO orders rows by
 * createdAt.
 */
package media.luminary.client.analytics.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytics_event")
data class AnalyticsEvent(
  @PrimaryKey(autoGenerate = true) val id: Long,
  val name: String,
  val info: String?,
  val createdAt: Long,
  val customEventType: String?,
  val eventType: String?
)
