/*
 * Implements the payment calls by passing each one to UserSubscriptionEndpoint and converting only
 * where the return type needs it. Product listing asks for the GooglePlay platform in the injected
 * currency and unwraps the products list from the response. The plain upload insists on a non-null
 * body. Switching and duplicate lookup return the endpoint's Single unchanged.
 */
package media.luminary.phone.luminary.model.subscription.dice

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import media.luminary.client.api.UserSubscriptionEndpoint
import media.luminary.client.model.DuplicateAccountResponse
import media.luminary.client.model.UserSubscription
import media.luminary.client.model.UserSubscriptionSwitch
import media.luminary.client.model.ZuoraProductSchema
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest

class PaymentApiHandler @Inject constructor(
  private val userSubscriptionEndpoint: UserSubscriptionEndpoint,
  @Named("currencyCode") private val currencyCode: String
) : IPaymentApiHandler {

  override fun uploadPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest): Single<UserSubscription> {
    // A null body makes the map throw, so the Single ends in an error and never emits null.
    return userSubscriptionEndpoint.subscribeGooglePlayUser(request).map { it!! }
  }

  override fun uploadSwitchedPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest): Single<UserSubscriptionSwitch> {
    return userSubscriptionEndpoint.switchPlanToZuora(request)
  }

  override fun fetchProductIdsFromZuora(): Single<List<ZuoraProductSchema>> {
    return userSubscriptionEndpoint
      .getZuoraProducts(GOOGLE_PLAY, currencyCode)
      .map { it.products }
  }

  override
  fun fetchDuplicateAccount(purchases: List<String>): Single<DuplicateAccountResponse> {
    return userSubscriptionEndpoint.getDuplicateAccountEmail(purchases)
  }

  companion object {
    private const val GOOGLE_PLAY = "GooglePlay"
  }
}
