/*
 * Declares the SQLDelight queries for podcast rows. Each select comes in two forms: one takes a
 * mapper that builds any non-null T, and one returns PodcastItem. Besides the catalogue fields,
 * each row has three user fields: library, notification and userPodcastUuid.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PodcastItemQueries : Transacter {
  public fun <T : Any> selectAll(mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?
  ) -> T): Query<T>

  public fun selectAll(): Query<PodcastItem>

  public fun <T : Any> selectById(id: String, mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?
  ) -> T): Query<T>

  public fun selectById(id: String): Query<PodcastItem>

  public fun <T : Any> selectMyPodcastsPaged(limit: Long, mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?
  ) -> T): Query<T>

  public fun selectMyPodcastsPaged(limit: Long): Query<PodcastItem>

  /**
   * Takes only the seven catalogue columns. Library, notification and userPodcastUuid each have
   * their own setter below.
   */
  public fun instertOrReplacePodcast(
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String
  )

  public fun deleteAllMyPodcast()

  public fun setIsAddedToLibrary(isAddedToLibrary: Boolean, id: String)

  /**
   * null is accepted, leaving the row with no user podcast uuid.
   */
  public fun setUserPodcastUuid(userPodcastUuid: String?, id: String)

  public fun setIsNotificationEnabled(isNotificationEnabled: Boolean, id: String)

  public fun deleteAll()
}
