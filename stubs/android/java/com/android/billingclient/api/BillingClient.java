// Stand-in for the Google Play Billing Library (billingclient is not available here): only the
// members this app calls. It answers unpaid: the connection succeeds, but no product is found and
// no purchase flow can run. Only a test's own call may change that, through the static fields
// marked "for tests only".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** For tests only: the products a query can find. Empty unless a test adds some. */
    public static final List<ProductDetails> testProductDetails = new ArrayList<>();
    /**
     * For tests only: the response code of the next launchBillingFlow. Unless a test sets it, a
     * launch fails with BILLING_UNAVAILABLE (no Play Store here). When it is OK, the launch
     * reports {@link #testPurchases} to the PurchasesUpdatedListener with OK.
     */
    public static int nextResponse = BillingResponseCode.BILLING_UNAVAILABLE;
    /** For tests only: purchases a launch with nextResponse OK reports. Empty unless a test adds some. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** For tests only: back to the unpaid defaults. */
    public static void resetForTests() {
        testProductDetails.clear();
        testPurchases.clear();
        nextResponse = BillingResponseCode.BILLING_UNAVAILABLE;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Answers at once on the calling thread and never reports a disconnect, unlike the real
        // client.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** Answers OK with those of {@link #testProductDetails} whose id and type were asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            for (ProductDetails d : testProductDetails) {
                if (d.getProductId().equals(p.getProductId()) && d.getProductType().equals(p.getProductType())) found.add(d);
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        BillingResult result = new BillingResult(nextResponse, "");
        if (nextResponse == BillingResponseCode.OK) {
            // Runs the listener before returning; the real flow reports only after the user
            // finishes.
            listener.onPurchasesUpdated(result, new ArrayList<>(testPurchases));
        }
        return result;
    }

    /** Marks the purchase with this token acknowledged; an unknown token is ITEM_NOT_OWNED. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        // Works without startConnection here, unlike the query and the launch.
        for (Purchase p : testPurchases) {
            if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                p.acknowledged = true;
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                return;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, ""));
    }
}
