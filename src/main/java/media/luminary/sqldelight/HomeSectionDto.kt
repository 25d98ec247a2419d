/*
 * Models one home section row: uuid and type are domain types stored as String columns and
 * converted by the two ColumnAdapters in Adapter, while Impl holds the values with data-class
 * equality.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.ColumnAdapter
import media.luminary.home.HomeSectionType
import media.luminary.home.SectionId

public interface HomeSectionDto {
  public val uuid: SectionId

  public val title: String

  public val type: HomeSectionType

  public class Adapter(
    public val uuidAdapter: ColumnAdapter<SectionId, String>,
    public val typeAdapter: ColumnAdapter<HomeSectionType, String>
  )

  public data class Impl(
    override val uuid: SectionId,
    override val title: String,
    override val type: HomeSectionType
  ) : HomeSectionDto {
    public override fun toString(): String = """
    |HomeSectionDto.Impl [
    |  uuid: $uuid
    |  title: $title
    |  type: $type
    |]
    """.trimMargin()
  }
}
