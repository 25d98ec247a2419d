/*
 * Exposes a stream of purchase outcomes that callers can observe.
 */
package media.luminary.phone.luminary.model.subscription.dice

import io.reactivex.Observable

interface IPurchaseUpdateListener {

  fun observePurchaseUpdates(): Observable<PurchaseUpdateResult>
}
