/*
 * Carries the three values read from a launch link; each may be null.
 */
package media.luminary.phone.luminary.screens.main

data class BranchData(
    val canonicalUrl: String?,
    val podcastUuid: String?,
    val episodeUuid: String?
)
