/*
 * Checks MessagingService, built with Robolectric.buildService inside a RunningApp. A new Firebase
 * token has to show up in mParticle's push registration. Received data messages have to post
 * notifications whose content intents, when sent, move the signed-in MainActivity to the linked
 * screen. The token test waits for mParticle to exist before the service is used. The push test
 * posts three messages and checks the count and the new-episode slot first, then sends two of the
 * content intents.
 */
package media.luminary.phone.luminary.services

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.mparticle.MParticle
import com.mparticle.internal.PushRegistrationHelper
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A new push token from Firebase reaches the started app's mParticle push registration; the messaging
 * service's pushes open their links in the app (CustomNavigator), other pushes stay the app's notifications.
 */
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
        // onNewToken is called only after the wait above, so mParticle exists and can store the
        // token.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PushRegistrationHelper.getLatestPushRegistration(running.app).instanceId)
    }

    @Test
    fun messagingPushesOpenTheirLinksThroughTheAppsNavigator() {
        val running = RunningApp()
        val main = running.signedIn()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val notifications = shadowOf(running.app.getSystemService(NotificationManager::class.java))
        // Builds a message that carries only data entries, added in the given order, and hands it
        // to onMessageReceived the way FCM delivery would.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build())
        fun tap(title: String) {
            // single() fails if no notification or more than one has this title; sending the
            // content intent stands for the tap, then the app idles.
            notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
            running.idle()
        }

        // Both link pushes share the same extra keys and differ only in their uri, an episode path
        // here and a show path next.
        push("_ab" to "true", "t" to "Snowflake physics", "a" to "Listen now",
            "uri" to "https://luminary.example/listen/open-field-radio/small-wonders/1/${catalogId("episode:small-wonders:2")}")
        push("_ab" to "true", "t" to "The Morning Ledger", "a" to "New this week",
            "uri" to "https://luminary.example/listen/luminary/the-morning-ledger/${catalogId("show:the-morning-ledger")}")
        // The uuid/title/body form has to be posted under NEW_EPISODE_NOTIFICATION_ID, as the
        // check below reads it from there.
        push("uuid" to catalogId("episode:orbit-and-back:3"), "title" to "Orbit and Back", "body" to "A new episode is out")
        // Three distinct notifications show that no push replaced another.
        assertEquals(3, notifications.allNotifications.size)
        assertEquals("Orbit and Back", notifications.getNotification(MessagingService.NEW_EPISODE_NOTIFICATION_ID)
            .extras.getString(Notification.EXTRA_TITLE))

        tap("Snowflake physics")
        running.idleUntil {
            // The opened episode sheet is searched for among the nav host's child fragments and is
            // recognised by its shown text.
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<EpisodeDetailsView>().any { "Snowflake physics" in shownTexts(it.view) }
        }
        tap("The Morning Ledger")
        // The show link must open ShowDetailsView with the show's id in its podCastUuid argument.
        running.idleUntil { (running.screen(main) as? ShowDetailsView)?.arguments?.getString("podCastUuid") == catalogId("show:the-morning-ledger") }
    }
}
