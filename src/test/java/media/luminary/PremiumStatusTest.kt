/*
 * Checks that whether a premium episode is playable follows the stored user's subscription.
 * Premium episodes and episodes of unknown status are not playable until a subscribed user is
 * stored, while free episodes always are. The test also counts the updates posted to the
 * subscription LiveData.
 */
package media.luminary

import android.app.Application
import android.os.Looper
import media.luminary.client.model.UserInfo
import media.luminary.client.nwAppContext
import media.luminary.persistence.Preferences
import media.luminary.persistence.cache.isSubscriptionUpdatedLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumStatusTest {

    @Test
    fun freeUserCannotPlayPremiumEpisodesUntilSubscribed() {
        nwAppContext = RuntimeEnvironment.getApplication()
        val updates = mutableListOf<Int>()
        isSubscriptionUpdatedLiveData.observeForever { updates += it }

        assertFalse(isPlayable(isPremium = true))
        // An episode whose premium flag is unknown is treated like a premium one.
        assertFalse(isPlayable(isPremium = null))
        assertTrue(isPlayable(isPremium = false))

        Preferences.userInfo = UserInfo(uuid = "u1", isSubscribed = true, isOnboardingTopicsCompleted = true)
        Preferences.userInfo = UserInfo(uuid = "u1", isSubscribed = true, isOnboardingTopicsCompleted = true)
        // Runs the work queued on the main looper, so the LiveData updates reach the observer
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(isPlayable(isPremium = true))
        // The two identical writes must produce exactly one update, with value 1.
        assertEquals(listOf(1), updates)
    }
}
