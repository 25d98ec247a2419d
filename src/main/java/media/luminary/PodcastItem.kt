/*
 * Immutable podcast record combining catalogue details with the user's library state, which
 * defaults to not added, notifications off and no user podcast id.
 */
package media.luminary

data class PodcastItem(
  val id: String,
  val title: String,
  val description: String,
  val imageUrl: String,
  val isPremium: Boolean,
  val publisherName: String,
  val publisherSlug: String,
  val isAddedToLibrary: Boolean = false,
  val isNotificationsEnabled: Boolean = false,
  val userPodcastUuid: String? = null
) {
  companion object {
    /**
     * Every string is empty and premium is false, so the library fields keep their defaults.
     */
    val empty = PodcastItem("", "", "", "", false, "", "")
  }
}
