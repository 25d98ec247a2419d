/*
 * Holds one trailer entry for onboarding. Every field is nullable and defaults to null, so
 * partially filled entries can be built.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

data class OnBoardingTrailerData (
  val uuid: String? = null,
  val showId: String? = null,
  val episodeProgress: Long? = null,
  val imageUrl: String? = null,
  val showName: String? = null,
  val podCastName: String? = null,
  val episodeDuration: Long? = null,
  val showUrl: String? = null
)
