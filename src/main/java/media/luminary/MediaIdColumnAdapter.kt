/*
 * Converts MediaId values to and from the plain string stored in database columns.
 */
package media.luminary

import com.squareup.sqldelight.ColumnAdapter

object MediaIdColumnAdapter : ColumnAdapter<MediaId, String> {
    override fun decode(databaseValue: String) = MediaId(databaseValue)
    override fun encode(value: MediaId) = value.id
}
