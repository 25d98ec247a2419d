/*
 * Exercises onboarding against the API through AppNetwork: the interest topics from the app's
 * onboardingTopicsAlgebra, trailers picked page by page from saved topic ids, and the data sent
 * once a new user has signed up. setUp calls net.swaggerClient() before building
 * OnBoardingDataRepository on the onboarding API, a new OnBoardingTrailersDao and the network's My
 * Shows repository. Sending the data is expected to mark the user's topics complete and to follow
 * the shows of the liked trailers.
 */
package media.luminary.onboarding

import android.app.Application
import media.luminary.client.api.OnBoardingApi
import media.luminary.client.model.isOnboardingTopicsComplete
import media.luminary.onboarding.trailers.OnBoardingTrailersDao
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Interest topics, and the onboarding data sent after sign-up: OnboardingTopicsAlgebra and
 * OnBoardingDataRepository against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingDataRepositoryTest {
    private lateinit var net: AppNetwork
    private lateinit var onBoarding: OnBoardingDataRepository

    @Before
    fun setUp() {
        net = AppNetwork()
        net.swaggerClient()
        onBoarding = OnBoardingDataRepository(
            net.retrofit.create(OnBoardingApi::class.java), OnBoardingTrailersDao(), net.myShowsDataRepository()
        )
    }

    @Test
    fun topicsScreenListsTheServerTopics() {
        // unsafeRunSync runs the algebra's effect and blocks for the topic list.
        val topics = net.app.onboardingTopicsAlgebra.fetchTopics().unsafeRunSync()

        assertEquals(7, topics.size)
        // Index 3 is the fourth topic of the seven.
        assertEquals("curious_minds" to "Curious Minds", topics[3].uuid to topics[3].name)
    }

    @Test
    fun chosenTopicsPickTheTrailersPageByPage() {
        // Topic ids must be saved before fetching, since the trailer pages are chosen from them.
        onBoarding.saveTopicList(listOf(1, 2, 3))

        onBoarding.fetchTrailersNextPage().blockingAwait()
        val first = onBoarding.observeTrailersList().blockingFirst().map { it.showTitle }
        onBoarding.fetchTrailersNextPage().blockingAwait()
        val second = onBoarding.observeTrailersList().blockingFirst().map { it.showTitle }

        assertEquals(listOf("The Morning Ledger", "Cold Case Files of the North", "Laugh Track Lab"), first)
        // The second observed list holds only the second page's two titles, so the test expects
        // observeTrailersList to emit the latest page instead of all pages so far.
        assertEquals(listOf("The Vanishing at Lake Orin", "Sidewalk Stand-Up"), second)
    }

    @Test
    fun newUserSendsTopicsAndLikedTrailers() {
        val user = net.signUpNewUser()
        assertFalse(user.isOnboardingTopicsComplete)
        onBoarding.saveTopicList(listOf(4))
        onBoarding.saveTrailerLikes(listOf(catalogId("show:orbit-and-back"))) // the liked trailers' shows

        // blockingGet waits for the whole send to finish, so the checks below read server state
        // that is already updated.
        onBoarding.sendUserOnboardingData(user).blockingGet()

        assertTrue(net.authDataRepository.refreshUserData().blockingGet().isOnboardingTopicsComplete)
        val myShows = net.myShowsDataRepository()
        // The follow happened on the server, so a fresh repository must refresh before
        // isPartOfMyShows can see it.
        myShows.refreshMyShowsList().blockingAwait()
        assertTrue(myShows.isPartOfMyShows(catalogId("show:orbit-and-back")))
    }
}
