package media.luminary.phone.luminary.screens

import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent

/**
 * Selects the Cast devices that can run the default media receiver, the same receiver that
 * CastOptionsProvider names.
 */
fun routeSelectorFactory(): MediaRouteSelector =
    MediaRouteSelector.Builder()
        .addControlCategory(
            CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
        )
        .build()
