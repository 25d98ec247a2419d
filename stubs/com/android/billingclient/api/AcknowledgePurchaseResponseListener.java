// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.AcknowledgePurchaseResponseListener): told whether an acknowledgement went through.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
