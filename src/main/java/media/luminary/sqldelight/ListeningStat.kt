/*
 * Models one stored listening record as a read-only interface, with Impl as its concrete value
 * class. Being a data class, Impl gets equals, hashCode and copy from its eight constructor
 * fields, and it overrides toString.
 */
package media.luminary.sqldelight

public interface ListeningStat {
  public val id: Long

  public val episodeUuid: String

  public val createdAt: Long

  public val duration: Long

  public val startTime: Long

  public val endTime: Long

  public val online: Boolean

  public val sessionId: String

  public data class Impl(
    public override val id: Long,
    public override val episodeUuid: String,
    public override val createdAt: Long,
    public override val duration: Long,
    public override val startTime: Long,
    public override val endTime: Long,
    public override val online: Boolean,
    public override val sessionId: String,
  ) : media.luminary.sqldelight.ListeningStat {
    /**
     * trimMargin removes everything up to and including each line's leading pipe, so the result
     * has one field per line, indented by two spaces.
     */
    override fun toString(): String = """
        |ListeningStat.Impl [
        |  id: $id
        |  episodeUuid: $episodeUuid
        |  createdAt: $createdAt
        |  duration: $duration
        |  startTime: $startTime
        |  endTime: $endTime
        |  online: $online
        |  sessionId: $sessionId
        |]
        """.trimMargin()
  }
}
