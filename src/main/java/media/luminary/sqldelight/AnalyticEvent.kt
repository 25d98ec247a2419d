/*
 * Represents one stored analytics event as a read-only interface, with Impl as its value class;
 * id, name and createdAt are always set, while info, customEventType and eventType may be null.
 */
package media.luminary.sqldelight

public interface AnalyticEvent {
  public val id: Long

  public val name: String

  public val info: String?

  public val createdAt: Long

  public val customEventType: String?

  public val eventType: String?

  public data class Impl(
    override val id: Long,
    override val name: String,
    override val info: String?,
    override val createdAt: Long,
    override val customEventType: String?,
    override val eventType: String?
  ) : AnalyticEvent {
    public override fun toString(): String = """
    |AnalyticEvent.Impl [
    |  id: $id
    |  name: $name
    |  info: $info
    |  createdAt: $createdAt
    |  customEventType: $customEventType
    |  eventType: $eventType
    |]
    """.trimMargin()
  }
}
