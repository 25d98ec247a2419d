/*
 * Names the two home item kinds, matching HomeItem's Episode and Podcast subclasses.
 */
package media.luminary.home

enum class HomeItemType {
    Episode,
    Podcast
}
