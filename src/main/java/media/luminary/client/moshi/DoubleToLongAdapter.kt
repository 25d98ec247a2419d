/*
 * Bridges @DoubleToLong Long values and JSON doubles in both directions.
 */
package media.luminary.client.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DoubleToLongAdapter {

    @FromJson
    @DoubleToLong
    fun fromJson(value: Double): Long = value.toLong()

    @ToJson
    fun toJson(@DoubleToLong value: Long): Double = value.toDouble()

}
