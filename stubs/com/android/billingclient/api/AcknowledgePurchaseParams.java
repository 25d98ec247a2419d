// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.AcknowledgePurchaseParams): which purchase to acknowledge.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcknowledgePurchaseParams {

    private final String purchaseToken;
    private final String developerPayload;

    private AcknowledgePurchaseParams(String purchaseToken, String developerPayload) {
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Nullable
    public String getDeveloperPayload() {
        return developerPayload;
    }

    public static class Builder {

        private String purchaseToken;
        private String developerPayload;

        private Builder() {
        }

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public Builder setDeveloperPayload(@Nullable String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        @NonNull
        public AcknowledgePurchaseParams build() {
            // Unlike Play Billing, whose build() throws IllegalArgumentException when no purchase
            // token was set, this stub builds params with a null token.
            return new AcknowledgePurchaseParams(purchaseToken, developerPayload);
        }
    }
}
