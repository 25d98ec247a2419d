package media.luminary.phone.luminary.screens.trailers

import io.reactivex.functions.Function

/**
 * Passes on whether the library request succeeded.
 */
internal val onPodcastAddMapper = Function<Boolean, Boolean> { success -> success }
