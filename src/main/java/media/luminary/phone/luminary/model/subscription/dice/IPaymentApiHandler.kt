/*
 * Declares the backend subscription calls as RxJava Singles. They list Zuora products, look up a
 * duplicate account from a list of purchase strings, and send a new or switched Google Play
 * purchase to Zuora.
 */
package media.luminary.phone.luminary.model.subscription.dice

import io.reactivex.Single

import media.luminary.client.model.DuplicateAccountResponse
import media.luminary.client.model.UserSubscription
import media.luminary.client.model.UserSubscriptionSwitch
import media.luminary.client.model.ZuoraProductSchema
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest

interface IPaymentApiHandler {

  fun fetchProductIdsFromZuora(): Single<List<ZuoraProductSchema>>

  fun fetchDuplicateAccount(purchases: List<String>): Single<DuplicateAccountResponse>

  fun uploadSwitchedPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest): Single<UserSubscriptionSwitch>

  fun uploadPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest): Single<UserSubscription>
}
