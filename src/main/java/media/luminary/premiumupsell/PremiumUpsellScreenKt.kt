/*
 * Builds the premium upsell algebra once per application from the generated API client's Android
 * upsell call. It connects that algebra to a screen, moving results to the UI scheduler before
 * rendering.
 */
@file:JvmName("PremiumUpsellScreenKt")

package media.luminary.premiumupsell

import android.app.Application

import media.luminary.Dispatchers
import media.luminary.client.SwaggerApiClient
import media.luminary.effectMap
import media.luminary.utils.appLazy

val Application.premiumUpsellAlgebra by appLazy {
    PremiumUpsellAlgebra(SwaggerApiClient.premiumUpsell.getPremiumUpsellsAndroid())
}

fun wirePremiumUpsellScreen(screen: PremiumUpsellScreen,
                            algebra: PremiumUpsellAlgebra,
                            dispatchers: Dispatchers) =
    algebra.getPremiumUpsells()
        .observeOn(dispatchers.UIScheduler)
        .effectMap(screen::renderPremiumUpsells)
