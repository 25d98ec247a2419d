// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.SkuDetailsResponseListener): receives the products the store offers.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
