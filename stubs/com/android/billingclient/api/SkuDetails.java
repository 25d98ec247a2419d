// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.SkuDetails): a product the store offers.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class SkuDetails {

    private final String sku;
    private final String price;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    /**
     * Built from separate fields, unlike the library's SkuDetails, which parses them from the
     * store's JSON.
     */
    SkuDetails(String sku, String price, String priceCurrencyCode, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @NonNull
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** ISO 8601 period, e.g. "P1M". */
    @NonNull
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    /** ISO 8601 period, e.g. "P7D". */
    @NonNull
    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }
}
