/*
 * Receives Play Billing purchase updates and adds a Completable setup step and purchase
 * verification.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.PurchasesUpdatedListener

import io.reactivex.Completable

interface ISubscriptionDirector : PurchasesUpdatedListener {

  fun initDirector(): Completable

  fun verifyPurchase()
}
