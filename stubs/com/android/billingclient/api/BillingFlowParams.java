// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingFlowParams): what a purchase flow is for.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class BillingFlowParams {

    public interface ProrationMode {
        int IMMEDIATE_WITHOUT_PRORATION = 3;
    }

    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static class Builder {

        private SkuDetails skuDetails;

        private Builder() {
        }

        @NonNull
        public Builder setSkuDetails(@NonNull SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** The plan being replaced; no purchase is ever made here, so it is not kept. */
        @NonNull
        public Builder setOldSku(@NonNull String oldSku, @NonNull String purchaseToken) {
            return this;
        }

        @NonNull
        public Builder setReplaceSkusProrationMode(int replaceSkusProrationMode) {
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be set");
            }
            return new BillingFlowParams(skuDetails);
        }
    }
}
