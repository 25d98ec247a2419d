// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.PriceChangeFlowParams): which product's new price to confirm.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class PriceChangeFlowParams {

    private PriceChangeFlowParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        /** The prompt is always declined here, so the product is not kept. */
        @NonNull
        public Builder setSkuDetails(@NonNull SkuDetails skuDetails) {
            return this;
        }

        @NonNull
        public PriceChangeFlowParams build() {
            return new PriceChangeFlowParams();
        }
    }
}
