package com.android.billingclient.api

/** Test-only: the device's store account has bought [sku] and paid for it (the billing stand-in itself sells none). */
fun buyPaidPlan(sku: String) = synchronized(BillingClient.ownedPurchases) {
    BillingClient.ownedPurchases.add(Purchase(sku, "paid-$sku", "GPA.0000-$sku", Purchase.PurchaseState.PURCHASED))
}

/** Test-only: the store account owns nothing again. */
fun clearPaidPlans() = synchronized(BillingClient.ownedPurchases) { BillingClient.ownedPurchases.clear() }
