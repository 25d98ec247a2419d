// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingResult): a response code and its message.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    /**
     * Only this package can make one; the library offers a public BillingResult.newBuilder().
     */
    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }

    @NonNull
    @Override
    public String toString() {
        return "BillingResult(responseCode=" + responseCode + ", debugMessage=" + debugMessage + ")";
    }
}
