/*
 * Supplies a Play Billing client as a Single, plus a Completable that sets it up.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.BillingClient

import io.reactivex.Completable
import io.reactivex.Single

interface IBillingProvider {
  fun getBillingClient(): Single<BillingClient>

  fun initBillingClient(): Completable
}
