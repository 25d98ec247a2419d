// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.Purchase): an owned product; none exist unless a test adds one.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String sku;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;
    private volatile boolean acknowledged;
    private volatile String developerPayload = "";

    /**
     * Built from separate fields, unlike the library's Purchase, which is parsed from the store's
     * JSON and signature.
     */
    Purchase(String sku, String purchaseToken, String orderId, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @NonNull
    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Changes this object in place; in the library a Purchase is read-only.
     */
    void acknowledge(@Nullable String payload) {
        acknowledged = true;
        if (payload != null) {
            developerPayload = payload;
        }
    }

    public static class PurchasesResult {

        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        @Nullable
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
