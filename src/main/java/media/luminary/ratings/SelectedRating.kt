/*
 * Pairs each rating choice with a string value; DISLIKE's value differs from its name.
 */
package media.luminary.ratings

enum class SelectedRating(val value: String) {
    LIKE("LIKE"),
    DISLIKE("DO_NOT_LIKE"),
    UNDEFINED("UNDEFINED")
}
