/*
 * For each test, the class resets BillingClient's test state and the stub's recorded form posts,
 * launches MainActivity and takes HomeFragment. Each test then primes BillingClient's static
 * product list, purchase list and nextResponse, and runs the purchase chain through
 * buyBehindCheck. It checks two outputs: the form fields the app reports to the stub server and
 * the ACTION_VIEW intent it starts for the download page.
 */
package com.nordabex.blogtoapp.billing

import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.currentFragment
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.ui.home.HomeFragment
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** BillingManager as HomeFragment drives it once the Play Store check has passed, through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
        const val PRODUCT = "nordabex_blog_app_pro_version_1"
        const val DOWNLOAD = "https://downloads.example/pro-template"
    }

    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before fun setUp() {
        // BillingClient's test state is static, so clearing it here and in tearDown keeps one
        // test's products and responses out of the next.
        BillingClient.resetForTests()
        StubServer.clearFormPosts()
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        activity = launchMain().get()
        waitUntil("home") { activity.currentFragment() is HomeFragment }
        home = activity.currentFragment() as HomeFragment
    }

    @After fun tearDown() = BillingClient.resetForTests()

    /** The Buy handler's calls after the Play Store check. */
    private fun buyBehindCheck() {
        val bm = home.billingManager
        // Same nesting as the Buy handler: the product is queried only once the client is ready,
        // and the purchase flow receives whatever details come back.
        bm.initBillingClient { bm.queryProductDetails(PRODUCT) { bm.launchPurchaseFlow(activity, it) } }
    }

    private fun reportedFields(n: Int): List<Map<String, String>> {
        // Reports arrive from background calls, so this waits until at least n have reached the
        // stub before reading them.
        waitUntil("$n form posts") { StubServer.formPosts().size >= n }
        return StubServer.formPosts().map { it.fields }
    }

    /**
     * Pops the next activity the test activity started, as an action and data-URI pair, or null
     * when none was started.
     */
    private fun startedUrl() = shadowOf(activity).nextStartedActivity?.let { it.action to it.dataString }

    @Test
    fun failureCodesReachOnPurchaseFailure() {
        buyBehindCheck() // the product is unknown to the stand-in
        BillingClient.testProductDetails.add(ProductDetails(PRODUCT, BillingClient.ProductType.INAPP))
        buyBehindCheck() // the stand-in answers unpaid: BILLING_UNAVAILABLE
        // each report is posted on its own background call, so they may arrive in either order
        assertEquals(setOf("error code : ${BillingResponseCode.ITEM_UNAVAILABLE}", "error code : ${BillingResponseCode.BILLING_UNAVAILABLE}"),
            reportedFields(2).map { it["entry.1000006"] }.toSet())
        // No download page opens when neither attempt succeeded.
        assertNull(startedUrl())
    }

    @Test
    fun itemAlreadyOwnedOpensDownloadPage() {
        BillingClient.testProductDetails.add(ProductDetails(PRODUCT, BillingClient.ProductType.INAPP))
        // ITEM_ALREADY_OWNED counts as owning the product: the download page opens, yet the code
        // is still reported as an error entry.
        BillingClient.nextResponse = BillingResponseCode.ITEM_ALREADY_OWNED
        buyBehindCheck()
        assertEquals(Intent.ACTION_VIEW to DOWNLOAD, startedUrl())
        assertEquals("error code : ${BillingResponseCode.ITEM_ALREADY_OWNED}", reportedFields(1).single()["entry.1000006"])
    }

    @Test
    fun newPurchaseIsAcknowledgedReportedAndOpensDownloadPage() {
        BillingClient.testProductDetails.add(ProductDetails(PRODUCT, BillingClient.ProductType.INAPP))
        val purchase = Purchase("GPA.1", "tok-1", Purchase.PurchaseState.PURCHASED, false)
        BillingClient.testPurchases.add(purchase)
        BillingClient.nextResponse = BillingResponseCode.OK
        buyBehindCheck()
        // Turning true after the flow shows that the app acknowledged this purchase.
        assertTrue(purchase.isAcknowledged)
        assertEquals(Intent.ACTION_VIEW to DOWNLOAD, startedUrl())
        val f = reportedFields(1).single()
        // A success reports the token, the product id and GPA.1 in entries 1000005 to 1000007,
        // whereas failures put the error text in entry 1000006.
        assertEquals(listOf("tok-1", PRODUCT, "GPA.1"), listOf(f["entry.1000005"], f["entry.1000006"], f["entry.1000007"]))
    }
}
