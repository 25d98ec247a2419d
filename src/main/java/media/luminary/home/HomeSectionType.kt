/*
 * Names six kinds of home section as plain constants.
 */
package media.luminary.home

public enum class HomeSectionType {
  Episode,
  Featured,
  Trailer,
  Podcast,
  Regular,
  ContinueListening
}
