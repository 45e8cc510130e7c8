/*
 * Robolectric tests that launch MainActivity against the stub server, which starts once per class.
 * They check what a user meets first: Home with a three-item bottom bar and loaded posts,
 * resources and every layout inflating under the app theme, a biometric error that finishes the
 * activity, and the interstitial countdown that gates ads. Each test saves booleanOnceSignIn as
 * false before launching, and each reads state through the TestSupport helpers launchMain and
 * waitUntil.
 */
package com.nordabex.blogtoapp

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import com.nordabex.blogtoapp.ui.bookmark.BookmarkFragment
import com.nordabex.blogtoapp.ui.home.HomeFragment
import com.nordabex.blogtoapp.utils.SharedPreference
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /**
         * One server serves every test in the class, so port 443 is bound only once.
         */
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launchShowsHomeWithBottomNavigation() {
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        val activity = launchMain().get()
        val nav = activity.navController()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        val menu = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_bottom)!!.menu
        // Compares the item ids in menu order, so a reordered bottom bar fails as well.
        assertEquals(listOf(R.id.nav_home, R.id.nav_bookmark, R.id.nav_setting), (0 until menu.size()).map { menu.getItem(it).itemId })
        // Waits for the title of a post expected from the stub server, which shows that the paged
        // list reached the screen.
        waitUntil("posts") { shownTexts(activity.window.decorView).any { it.startsWith("Getting started with modelling") } }
        println("SHOWN: " + shownTexts(activity.window.decorView))
        assertFalse(activity.isFinishing)
        // the update check ran and, with no Play Store here, failed quietly: the app keeps running
        waitUntil("update check") { ShadowLog.getLogsForTag("AppUpdate").isNotEmpty() }
        println("UPDATE: " + ShadowLog.getLogsForTag("AppUpdate").map { it.msg })
        assertFalse(activity.isFinishing)
        // field injection reached the fragments
        assertNotNull((activity.currentFragment() as HomeFragment).billingManager)
        activity.findViewById<BottomNavigationView>(R.id.nav_bottom)!!.selectedItemId = R.id.nav_bookmark
        waitUntil("bookmarks") { activity.currentFragment() is BookmarkFragment }
        val bookmarks = activity.currentFragment() as BookmarkFragment
        // assertSame checks that the RecyclerView holds the fragment's own adapter instance, not
        // an equal one.
        assertSame(bookmarks.adapterCart, bookmarks.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter)
    }

    @Test
    fun rIdsResolveAndLayoutsInflateWithTheAppTheme() {
        SharedPreference(app).save("booleanOnceSignIn", false)
        val activity = launchMain().get()
        val res = activity.resources
        // Checks type and entry name together, so an R id that points at the wrong resource fails
        // here.
        assertEquals("layout/fragment_home", res.getResourceTypeName(R.layout.fragment_home) + "/" + res.getResourceEntryName(R.layout.fragment_home))
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals("MyApplication", res.getResourceEntryName(R.style.MyApplication))
        assertEquals("navigation/mobile_navigation", res.getResourceTypeName(R.navigation.mobile_navigation) + "/" + res.getResourceEntryName(R.navigation.mobile_navigation))
        assertEquals(R.id.mobile_navigation, activity.navController().graph.id)
        // Material widgets refuse a non-Material theme, so each layout inflating proves the real theme
        val parent = FrameLayout(activity)
        // Reflects over every field of R.layout, so a new layout is covered without editing this
        // loop; activity_main and content_main are skipped.
        for (f in R.layout::class.java.fields) {
            if (f.name != "activity_main" && f.name != "content_main") activity.layoutInflater.inflate(f.getInt(null), parent, false)
        }
    }

    @Test
    fun failedBiometricPromptClosesTheActivity() {
        SharedPreference(app).apply { save("booleanOnceSignIn", false); save("biometric", true) }
        // The shadow reports that biometrics are available, and the static preventBiometricPrompt
        // is reset explicitly before this launch.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)!!).setCanAuthenticate(true)
        MainActivity.preventBiometricPrompt = false
        val activity = launchMain().get()
        waitUntil("prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals("Biometric Authentication", ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        assertFalse(activity.isFinishing)
        // A lockout error, such as a user meets after repeated failures, has to end with the
        // activity finishing.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.")
        // waitUntil idles the main looper, so a finish posted from the prompt callback gets to
        // run.
        waitUntil("finish") { activity.isFinishing }
    }

    @Test
    fun interstitialWaitsForTheCountdown() {
        SharedPreference(app).save("booleanOnceSignIn", false)
        // frames run only as the clock moves, so the spinner's frames while Home loads take no time off the countdown
        ShadowChoreographer.setPaused(true)
        val activity = launchMain().get()
        val looper = shadowOf(Looper.getMainLooper())
        // within the 3 s countdown opening Details shows no ad (the nav_details branch reads canShowAd)
        assertTrue(activity.mCountdownInProgress)
        assertFalse(activity.canShowAd)
        // 3100 ms moves the paused clock just past the 3000 ms countdown, with 100 ms to spare, so
        // canShowAd turns from false to true.
        looper.idleFor(Duration.ofMillis(3100))
        assertTrue(activity.canShowAd)
        assertFalse(activity.isFinishing) // the ad stand-in loaded nothing and the app runs on
    }
}
