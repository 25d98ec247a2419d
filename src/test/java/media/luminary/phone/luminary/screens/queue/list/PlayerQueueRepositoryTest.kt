/*
 * Checks that the up-next queue of a serial show comes in pages that join without gap or repeat. A
 * fresh user is signed up on its own AppNetwork, and the repository runs over that network's
 * Retrofit PlayerQueueApi.
 */
package media.luminary.phone.luminary.screens.queue.list

import media.luminary.client.api.PlayerQueueApi
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Play queue / up next: PlayerQueueRepository against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerQueueRepositoryTest {

    @Test
    fun upNextOfASerialShowPagesThroughTheLaterParts() {
        val net = AppNetwork()
        net.signUpNewUser()
        val queue = PlayerQueueRepository(net.retrofit.create(PlayerQueueApi::class.java))
        val show = catalogId("show:the-vanishing-at-lake-orin")
        val part3 = catalogId("episode:the-vanishing-at-lake-orin:3")

        // With part 3 as the current episode, the calls (0, 2) and then (2, 2) should give parts
        // 4–5 and then 6–7. So the first two arguments work as an item offset and a page size: the
        // second page starts where the first one ended.
        val first = queue.getQueue(0, 2, show, part3).blockingGet()
        val next = queue.getQueue(2, 2, show, part3).blockingGet()

        assertEquals(listOf(4, 5, 6, 7), (first + next).map { it.number })
    }
}
