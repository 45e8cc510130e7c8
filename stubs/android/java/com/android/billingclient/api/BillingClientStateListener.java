// Stand-in for the Google Play Billing Library (billingclient is not available here): only the
// members this app calls. See BillingClient for how it answers.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
