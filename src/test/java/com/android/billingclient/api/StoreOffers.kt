package com.android.billingclient.api

/** Test-only: puts a subscription plan into the billing stand-in's store catalogue (nothing becomes owned). */
fun offerStorePlan(sku: String, price: String, period: String) = synchronized(BillingClient.offeredSkus) {
    BillingClient.offeredSkus.add(SkuDetails(sku, price, "USD", period, "P7D"))
}

/** Test-only: empties the store catalogue again. */
fun withdrawStorePlans() = synchronized(BillingClient.offeredSkus) { BillingClient.offeredSkus.clear() }
