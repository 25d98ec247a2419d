/*
 * Wraps a ready-made Single of premium upsell results behind an interface that callers fetch from.
 */
package media.luminary.premiumupsell

import io.reactivex.Single

import media.luminary.client.model.PremiumUpsellResult

interface PremiumUpsellAlgebra {

    fun getPremiumUpsells(): Single<PremiumUpsellResult>

    companion object {
        // Every call to getPremiumUpsells hands back this same Single.
        operator fun invoke(fetchPremiumUpsells: Single<PremiumUpsellResult>): PremiumUpsellAlgebra =
            object : PremiumUpsellAlgebra {
                override fun getPremiumUpsells() = fetchPremiumUpsells
            }
    }
}
