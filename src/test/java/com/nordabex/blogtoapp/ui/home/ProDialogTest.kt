/*
 * Checks the Pro dialog on Home. The mFab opens it and its close button dismisses it. Buy, with
 * the app not installed from the Play Store, only shows a toast and sends a report form to the
 * stub server. The BillingClient test hooks hold a product and an owned answer beforehand, and the
 * test checks that no activity was started.
 */
package com.nordabex.blogtoapp.ui.home

import android.app.Dialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class ProDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
        const val MSG = "The app must be installed from the Google Play Store for in-app purchases."
    }

    @Test
    fun fabOpensDialogCloseDismissesAndBuyOutsidePlayStoreOnlyReports() {
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        // Even with a product and an "owned" answer ready in the stand-in, Buy must not reach billing here.
        BillingClient.resetForTests()
        BillingClient.testProductDetails.add(ProductDetails("nordabex_blog_app_pro_version_1", BillingClient.ProductType.INAPP))
        BillingClient.nextResponse = BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        // Empties the recorded form posts so that single() below sees only this report.
        StubServer.clearFormPosts()
        val activity = launchMain().get()
        waitUntil("home") { activity.findViewById<android.view.View>(R.id.mFab) != null }

        activity.findViewById<android.view.View>(R.id.mFab)!!.performClick()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.bt_close)!!.performClick()
        assertFalse(dialog.isShowing)

        activity.findViewById<android.view.View>(R.id.mFab)!!.performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.buy_template)!!.performClick()
        assertEquals(MSG, ShadowToast.getTextOfLatestToast())
        // The form post arrives after the click returns, so the test waits for it.
        waitUntil("form post") { StubServer.formPosts().isNotEmpty() }
        val f = StubServer.formPosts().single().fields
        // The report carries the app name, the package, "dummy" and the same message the toast
        // showed.
        assertEquals(listOf("Blog To App", "com.nordabex.blogtoapp", "dummy", MSG),
            listOf(f["entry.1000001"], f["entry.1000002"], f["entry.1000005"], f["entry.1000006"]))
        // Buy started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Resets the billing hooks so later tests start from their defaults.
        BillingClient.resetForTests()
    }
}
