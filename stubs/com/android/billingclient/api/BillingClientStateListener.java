// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingClientStateListener): told when the connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
