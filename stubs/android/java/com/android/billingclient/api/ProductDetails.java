// Stand-in for the Google Play Billing Library (billingclient is not available here): only the
// members this app calls. See BillingClient for how it answers.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    /** For tests only (the real library builds these from Play's answer). */
    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }
}
