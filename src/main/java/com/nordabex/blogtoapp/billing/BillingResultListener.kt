package com.nordabex.blogtoapp.billing

import com.android.billingclient.api.Purchase

/** Outcome of a purchase started through [BillingManager]. */
interface BillingResultListener {
    /**
     * Called only for a purchase in PURCHASED state that is acknowledged.
     */
    fun onPurchaseSuccess(purchase: Purchase)

    /** [errorCode] is a BillingClient.BillingResponseCode. */
    fun onPurchaseFailure(errorCode: Int)
}
