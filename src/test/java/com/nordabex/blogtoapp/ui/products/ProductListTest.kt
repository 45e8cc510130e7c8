/*
 * Checks the product list that the app fills from a sheet served by the stub. openProducts skips
 * the intro, opens nav_product through the app's global action and waits until the progress bar is
 * hidden, which the tests treat as the end of loading. From there the tests check the card texts,
 * that leaving the tab leaves no observer on the records, and that a sheet error gives an empty
 * list.
 */
package com.nordabex.blogtoapp.ui.products

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.MobileNavigationDirections
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.com.nordabex.blogtoapp.ui.products.ProductViewModel
import com.nordabex.blogtoapp.currentFragment
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.navController
import com.nordabex.blogtoapp.shownTexts
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }

    /**
     * Runs after each test, so a sheet error set by one test does not reach the next.
     */
    @After fun tearDown() = StubServer.setSheetError(false)

    /** Opens nav_product as the app's global action does; returns its view once the progress is hidden. */
    private fun openProducts(): Pair<MainActivity, View> {
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        val activity = launchMain().get()
        activity.navController().navigate(MobileNavigationDirections.actionProduct())
        // navigate changes the current destination at once, so it can be asserted before the
        // fragment itself appears.
        assertEquals(R.id.nav_product, activity.navController().currentDestination?.id)
        waitUntil("product screen") { activity.currentFragment() is ProductFragment }
        val view = activity.currentFragment()!!.requireView()
        // Hidden progress marks the end of loading, whether it succeeded or failed, and
        // sheetErrorGivesEmptyList reads the adapter right after with no further wait.
        waitUntil("progress hidden") { view.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        return activity to view
    }

    @Test
    fun productListShowsSheetRecordsWithRupeePrices() {
        val (_, view) = openProducts()
        waitUntil("3 cards") { view.findViewById<RecyclerView>(R.id.rvProduct)!!.childCount == 3 }
        // The texts are read in card order, name then price, and each price carries a rupee sign
        // and a space.
        assertEquals(listOf("Blog App Template", "₹ 499", "Recipe App Template", "₹ 799", "News App Template", "₹ 999"),
            shownTexts(view))
    }

    @Test
    fun leavingTheListLeavesNoObserverOnItsRecordsAndReturningShowsThem() {
        val (activity, _) = openProducts()
        val product = activity.currentFragment()!!
        // ViewModelProvider on the same fragment returns the view model the fragment already uses,
        // so records is the LiveData the list observed.
        val records = ViewModelProvider(product)[ProductViewModel::class.java].products
        activity.findViewById<View>(R.id.nav_setting)!!.performClick()
        // Switching to the Settings tab destroys the product list's view, and the wait ends once
        // that view is null.
        waitUntil("settings") { activity.navController().currentDestination?.id == R.id.nav_setting && product.view == null }
        // the list's view is gone, and nothing that held it still listens for records
        assertFalse(records.hasObservers())
        // the Home tab comes back as it was left, on the product list
        activity.findViewById<View>(R.id.nav_home)!!.performClick()
        waitUntil("3 cards again") {
            (activity.currentFragment() as? ProductFragment)?.view?.findViewById<RecyclerView>(R.id.rvProduct)?.childCount == 3
        }
    }

    @Test
    fun sheetErrorGivesEmptyList() {
        StubServer.setSheetError(true)
        val (_, view) = openProducts()
        assertEquals(0, view.findViewById<RecyclerView>(R.id.rvProduct)!!.adapter!!.itemCount)
    }
}
