package com.nordabex.blogtoapp

import org.robolectric.RuntimeEnvironment
import com.nordabex.blogtoapp.utils.SharedPreference
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }

    @Test
    fun launchShowsHomeWithBottomNavigation() {
        SharedPreference(RuntimeEnvironment.getApplication()).save("booleanOnceSignIn", false)
        val activity = launchMain().get()
        val nav = activity.navController()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        val menu = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_bottom)!!.menu
        assertEquals(listOf(R.id.nav_home, R.id.nav_bookmark, R.id.nav_setting), (0 until menu.size()).map { menu.getItem(it).itemId })
        waitUntil("posts") { shownTexts(activity.window.decorView).any { it.startsWith("Getting started with modelling") } }
        println("SHOWN: " + shownTexts(activity.window.decorView))
        assertFalse(activity.isFinishing)
    }
}
