/*
 * Drives a one-time Play purchase in a fixed order: set a listener, connect with
 * initBillingClient, query the product from its onReady callback, then launch the flow from an
 * activity. The BillingClient built in initBillingClient is the shared state; the query and launch
 * methods do nothing until it exists. This class is also the client's PurchasesUpdatedListener, so
 * Play's purchase results come back to onPurchasesUpdated. Outcomes reach the single registered
 * BillingResultListener, and they are dropped when none is set. openCustomChromeTab does not use
 * billing.
 */
package com.nordabex.blogtoapp.billing

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.nordabex.blogtoapp.utils.myLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * One-time (in-app) purchase through Google Play Billing. Every failing step hands its response
 * code to [BillingResultListener.onPurchaseFailure]; a purchased item is acknowledged and then
 * handed to [BillingResultListener.onPurchaseSuccess].
 */
class BillingManager @Inject constructor(
    @ApplicationContext private val context: Context
) : PurchasesUpdatedListener {

    /**
     * Null until the first initBillingClient call, and replaced on each later call.
     */
    private var billingClient: BillingClient? = null
    /**
     * Only one listener is kept; a later setBillingResultListener call replaces the earlier one.
     */
    private var listener: BillingResultListener? = null

    fun setBillingResultListener(listener: BillingResultListener) {
        this.listener = listener
    }

    /** Connects a new client; [onReady] runs once the connection is set up. */
    fun initBillingClient(onReady: () -> Unit) {
        val client = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient = client
        // The connection is asynchronous, so onReady runs later from this callback rather than
        // before the method returns. A failed setup reports its response code instead, and onReady
        // is never called.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady()
                } else {
                    listener?.onPurchaseFailure(billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {
                // A disconnect is only logged; nothing here reconnects.
                myLog(TAG, "Billing service disconnected")
            }
        })
    }

    /** [onDetails] gets the product; a product Play does not know is ITEM_UNAVAILABLE. */
    fun queryProductDetails(productId: String, onDetails: (ProductDetails) -> Unit) {
        // Without a client from initBillingClient, the method returns and onDetails is never
        // called.
        val client = billingClient ?: return
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            val details = productDetailsList.firstOrNull()
            // A non-OK response is checked first and reported with its own code, so
            // ITEM_UNAVAILABLE is sent only when the query succeeded but returned nothing.
            when {
                billingResult.responseCode != BillingClient.BillingResponseCode.OK ->
                    listener?.onPurchaseFailure(billingResult.responseCode)
                details == null ->
                    listener?.onPurchaseFailure(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                else -> onDetails(details)
            }
        }
    }

    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        val client = billingClient ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()
        // Only a failure to launch is reported here; the result of the purchase itself arrives
        // later through onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            listener?.onPurchaseFailure(result.responseCode)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed update, such as one with USER_CANCELED, reports Play's response
        // code and stops processing.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            listener?.onPurchaseFailure(billingResult.responseCode)
            return
        }
        for (purchase in purchases) {
            // Purchases not in the PURCHASED state, such as pending ones, are skipped with no
            // callback.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // An already acknowledged purchase succeeds at once. Any other purchase succeeds only
            // after its acknowledgement returns OK, so one batch can produce both success and
            // failure callbacks.
            if (purchase.isAcknowledged) {
                listener?.onPurchaseSuccess(purchase)
            } else {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The acknowledgement is asynchronous, and its callback decides the outcome for
                // this one purchase.
                billingClient?.acknowledgePurchase(params) { ackResult ->
                    if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        listener?.onPurchaseSuccess(purchase)
                    } else {
                        listener?.onPurchaseFailure(ackResult.responseCode)
                    }
                }
            }
        }
    }

    /** Opens [url] in a Custom Tab (the browser's tab when no Custom Tabs provider is there). */
    fun openCustomChromeTab(url: String, context: Context) {
        try {
            // Uses the context passed in, which shadows the injected application context. Any
            // failure to launch is caught and logged, so callers never see an exception from this
            // method.
            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            myLog(TAG, "Custom tab failed: ${e.message}")
        }
    }

    private companion object {
        const val TAG = "BillingManager"
    }
}
