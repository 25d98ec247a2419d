package media.luminary.phone.luminary.screens.queue

import android.app.Activity
import android.os.Bundle

/**
 * Supplies the extras of the activity's intent as its navigation arguments.
 */
class QueueActivityExtras(private val activity: Activity) : Function0<Bundle> {
  /**
   * Throws instead of returning an empty Bundle when the intent or its extras are null.
   */
  override fun invoke(): Bundle = activity.intent?.let {
    it.extras ?: throw IllegalStateException(
        "Activity $activity has null extras in $it")
  } ?: throw IllegalStateException(
      "Activity $activity has a null Intent")
}
