// Stand-in for the Play Billing 2.x client (com.android.billingclient.api.BillingClient): connects and offers the plans of
// its catalogue file (store-plans.tsv), but nothing is owned and every purchase flow ends cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * What the device's store account owns: empty, so the app stays unpaid. Only code in this
     * package (a test) can fill it.
     */
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored here, unlike Play's client, which needs it to bind to the store
        // service.
        return new Builder();
    }

    /** Connected; as Play's client does, the listener hears it later, on the main thread. */
    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    @NonNull
    public BillingResult isFeatureSupported(@NonNull String feature) {
        // Every feature is reported supported, where Play's client can answer
        // FEATURE_NOT_SUPPORTED.
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        // Unlike Play's client, this answers at once on the calling thread, checks neither the
        // connection nor the SKU type, and rereads the catalogue on each call.
        for (SkuDetails details : offeredSkus()) {
            if (params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** The store's catalogue for this app: one plan a line of store-plans.tsv (sku, price, currency, period, trial). */
    private static List<SkuDetails> offeredSkus() {
        List<SkuDetails> plans = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("store-plans.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                plans.add(new SkuDetails(f[0], f[1], f[2], f[3], f[4]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return plans;
    }

    /**
     * The flow "opens" and the user leaves it without buying: the listener hears USER_CANCELED
     * (or ITEM_ALREADY_OWNED for an owned SKU) on the main thread.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        final int code = findOwned(params.getSkuDetails().getSku(), null) != null
                ? BillingResponseCode.ITEM_ALREADY_OWNED
                : BillingResponseCode.USER_CANCELED;
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(code, ""), null));
        // OK is returned even before startConnection has finished, where Play's client gives
        // SERVICE_DISCONNECTED.
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void launchPriceChangeConfirmationFlow(@NonNull Activity activity, @NonNull PriceChangeFlowParams params,
                                                  @NonNull PriceChangeConfirmationListener confirmationListener) {
        mainHandler.post(() -> confirmationListener.onPriceChangeConfirmationResult(
                new BillingResult(BillingResponseCode.USER_CANCELED, "")));
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = findOwned(null, params.getPurchaseToken());
        if (purchase == null) {
            responseListener.onAcknowledgePurchaseResponse(
                    new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"));
            return;
        }
        purchase.acknowledge(params.getDeveloperPayload());
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** The app sells subscriptions only, so every owned purchase is one. */
    @NonNull
    public Purchase.PurchasesResult queryPurchases(@NonNull String skuType) {
        List<Purchase> purchases;
        synchronized (ownedPurchases) {
            purchases = new ArrayList<>(ownedPurchases);
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        // History here is just the currently owned purchases, each carrying only its token,
        // whereas Play's history also lists expired ones.
        for (Purchase purchase : queryPurchases(skuType).getPurchasesList()) {
            records.add(new PurchaseHistoryRecord(purchase.getPurchaseToken()));
        }
        responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), records);
    }

    @Nullable
    private static Purchase findOwned(@Nullable String sku, @Nullable String purchaseToken) {
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if ((sku != null && sku.equals(purchase.getSku()))
                        || (purchaseToken != null && purchaseToken.equals(purchase.getPurchaseToken()))) {
                    return purchase;
                }
            }
        }
        return null;
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            // A no-op here, whereas in Play's 2.x client build() throws unless this was called.
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
