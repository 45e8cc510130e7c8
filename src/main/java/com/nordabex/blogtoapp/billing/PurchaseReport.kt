/*
 * Sends one purchase record to a Google Form as a form-encoded POST. The form URL and entry field
 * names are fixed constants, and each report field maps to exactly one entry. A lazily built
 * OkHttpClient, shared by all reports, sends the request on an IO coroutine, so the caller returns
 * at once and gets no result.
 */
package com.nordabex.blogtoapp.billing

import android.content.Context
import com.nordabex.blogtoapp.utils.myLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** The Google Form that collects purchase reports, and its field ids in parameter order. */
private const val FORM_URL = "https://docs.google.com/forms/d/e/FORM_ID/formResponse"
private const val ENTRY_APP_NAME = "entry.1000001"
private const val ENTRY_PACKAGE_NAME = "entry.1000002"
private const val ENTRY_VERSION_CODE = "entry.1000003"
private const val ENTRY_VERSION_NAME = "entry.1000004"
private const val ENTRY_PURCHASE_TOKEN = "entry.1000005"
private const val ENTRY_PRODUCT_ID = "entry.1000006"
private const val ENTRY_ORDER_ID = "entry.1000007"
private const val ENTRY_TIMESTAMP = "entry.1000008"

/**
 * Created on the first report and reused afterwards, so every report shares one client.
 */
private val formClient by lazy { OkHttpClient() }

/**
 * Posts one purchase report (form-encoded) to the Google Form in the background; a failure is
 * only logged.
 */
fun Context.sendPurchaseDataToGoogleForm(
    appName: String,
    packageName: String,
    versionCode: String,
    versionName: String,
    purchaseToken: String,
    productId: String,
    orderId: String?,
    timestamp: Long
) {
    // A null orderId is sent as an empty value, so the field is still present. The timestamp is
    // sent as its decimal string; for example, 1700000000000 becomes "1700000000000".
    val body = FormBody.Builder()
        .add(ENTRY_APP_NAME, appName)
        .add(ENTRY_PACKAGE_NAME, packageName)
        .add(ENTRY_VERSION_CODE, versionCode)
        .add(ENTRY_VERSION_NAME, versionName)
        .add(ENTRY_PURCHASE_TOKEN, purchaseToken)
        .add(ENTRY_PRODUCT_ID, productId)
        .add(ENTRY_ORDER_ID, orderId ?: "")
        .add(ENTRY_TIMESTAMP, timestamp.toString())
        .build()
    val request = Request.Builder().url(FORM_URL).post(body).build()

    // A new scope is created for each report and no handle is kept, so the caller cannot cancel
    // the send and it outlives the call.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // execute blocks, which is why it runs on Dispatchers.IO. use closes the response, and
            // any HTTP status, including an error status, is only logged.
            formClient.newCall(request).execute().use { response ->
                myLog("PurchaseReport", "Form answered ${response.code}")
            }
        } catch (e: Exception) {
            myLog("PurchaseReport", "Form post failed: ${e.message}")
        }
    }
}
