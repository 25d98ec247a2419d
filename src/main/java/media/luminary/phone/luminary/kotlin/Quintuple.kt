package media.luminary.phone.luminary.kotlin

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {
    /**
     * Prints like Pair and Triple: all five values in parentheses, comma-separated.
     */
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
