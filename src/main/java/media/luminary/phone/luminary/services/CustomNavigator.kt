package media.luminary.phone.luminary.services

import android.content.Context
import androidx.navigation.NavController
import com.appboy.IAppboyNavigator
import com.appboy.ui.AppboyNavigator
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction
import javax.inject.Provider
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.deeplink.DeepLinkDirector
import media.luminary.phone.luminary.deeplink.DeeplinkFlowCoordinator

/**
 * Custom Braze navigator that uses internal and external deeplinks
 */
class CustomNavigator(private val navController: NavController, features: IFeatures) : IAppboyNavigator {

    /**
     * Provides the NavController to the flow coordinator
     */
    private var navigation: Provider<NavController> = object : Provider<NavController> {
        // The provider returns the constructor's NavController on every call, so the coordinator
        // always navigates with this navigator's controller.
        override fun get(): NavController {
            return navController
        }
    }

    /**
     * A flow coordinator for handling the deeplink flow
     */
    private var flowCoordinator: DeeplinkFlowCoordinator = DeeplinkFlowCoordinator(navigation, features)

    /**
     * Deep Link Director to process the deeplink
     */
    private var director = DeepLinkDirector(flowCoordinator)

    /**
     * Default navigator used for the intent flags
     */
    private val defaultNavigator = AppboyNavigator()

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        newsfeedAction.execute(context)
    }

    /**
     * Intent flags come from the stock Braze navigator, so activity launches keep Braze's default
     * behaviour.
     */
    override fun getIntentFlags(intentFlagPurpose: IAppboyNavigator.IntentFlagPurpose?): Int =
            defaultNavigator.getIntentFlags(intentFlagPurpose)

    /**
     * Every Braze URI, internal or external, goes to the deeplink director as a plain string. The
     * action itself is never executed here.
     */
    override fun gotoUri(context: Context, uriAction: UriAction) {
        val uriString = uriAction.uri.toString()
        director.processDeeplink(uriString)
    }
}
