// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.PriceChangeConfirmationListener): told how the price-change prompt ended.
package com.android.billingclient.api;

public interface PriceChangeConfirmationListener {

    void onPriceChangeConfirmationResult(BillingResult billingResult);
}
