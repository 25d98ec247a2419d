// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.PurchaseHistoryRecord): a past purchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class PurchaseHistoryRecord {

    private final String purchaseToken;

    PurchaseHistoryRecord(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }
}
