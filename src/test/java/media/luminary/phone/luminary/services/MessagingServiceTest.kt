package media.luminary.phone.luminary.services

import com.mparticle.MParticle
import com.mparticle.internal.PushRegistrationHelper
import media.luminary.phone.luminary.AppStartTest
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Job 73: a new push token from Firebase reaches the started app's mParticle push registration. */
@RunWith(AppStartTest.ManifestRunner::class)
class MessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    @Test
    fun aNewPushTokenIsRegisteredWithMParticle() {
        val running = RunningApp()
        // App.onCreate's start-up group starts mParticle on the main thread
        running.idleUntil { MParticle.getInstance() != null }
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PushRegistrationHelper.getLatestPushRegistration(running.app).instanceId)
    }
}
