/*
 * Pairs a trailer media id with its podcast UUID, and both are passed to getTrailerDetails.
 */
package media.luminary.trailers

import media.luminary.MediaId

data class NextTrailerPage(
  val trailerMediaId: MediaId,
  val podcastUuid: String,
)
