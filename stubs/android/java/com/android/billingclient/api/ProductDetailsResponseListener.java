// Stand-in for the Google Play Billing Library (billingclient is not available here): only the
// members this app calls. See BillingClient for how it answers.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
