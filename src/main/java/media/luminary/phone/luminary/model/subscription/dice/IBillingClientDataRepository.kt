/*
 * Declares the Play Billing calls the subscription code uses, each as an RxJava Single: launch
 * parameters for buying or switching to a SKU, SKU detail lookup, and past purchase records.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Single

interface IBillingClientDataRepository {

  fun getBillingFlowParams(sku: String): Single<BillingFlowParams>

  fun switchPlanType(sku: String): Single<BillingFlowParams>

  fun getBillingQuerySkuDetails(params: SkuDetailsParams): Single<List<SkuDetails>>

  fun getPurchaseTokens(): Single<MutableList<PurchaseHistoryRecord>>
}
