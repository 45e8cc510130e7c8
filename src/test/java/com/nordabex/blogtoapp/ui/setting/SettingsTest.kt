/*
 * Checks the Settings tab: its rows, a dark mode choice kept across a fresh start, the biometric
 * row shown only when biometrics are reported, and choosing Spanish recreating the activity in
 * that locale. openSettings sets the biometric answer, skips the intro, clears
 * MainActivity.preventBiometricPrompt and switches the bottom bar to Settings. It returns the
 * controller so a test can follow the recreated activity.
 */
package com.nordabex.blogtoapp.ui.setting

import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.MyApplication
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.Stub
import com.nordabex.blogtoapp.currentFragment
import com.nordabex.blogtoapp.launchMain
import com.nordabex.blogtoapp.shownTexts
import com.nordabex.blogtoapp.utils.SharedPreference
import com.nordabex.blogtoapp.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = Stub.start()
        @AfterClass @JvmStatic fun down() = Stub.stop()
    }
    private val app = RuntimeEnvironment.getApplication()

    /** Robolectric's BiometricManager reports biometrics unless told otherwise. */
    private fun openSettings(biometrics: Boolean): ActivityController<MainActivity> {
        // Set before the launch, so Settings sees the chosen answer.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)!!).setCanAuthenticate(biometrics)
        SharedPreference(app).save("booleanOnceSignIn", false)
        // This flag lives on MainActivity itself rather than on one activity, so it is reset
        // before every launch.
        MainActivity.preventBiometricPrompt = false
        val c = launchMain()
        c.get().findViewById<BottomNavigationView>(R.id.nav_bottom)!!.selectedItemId = R.id.nav_setting
        waitUntil("settings") { c.get().currentFragment() is PreferenceFragment }
        return c
    }

    @Test
    fun rowsAndDarkModeKeptForTheNextStart() {
        val c = openSettings(biometrics = false)
        val root = c.get().window.decorView
        assertTrue(shownTexts(root).containsAll(listOf("Dark mode", "Notifications", "Language")))
        assertEquals(View.GONE, root.findViewById<View>(R.id.biometric)!!.visibility) // no biometrics reported
        root.findViewById<View>(R.id.darkModeSwitch)!!.performClick()
        // The switch applies night mode at once and saves darkMode as true.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(SharedPreference(app).getValueBoolean("darkMode", false))
        // Clearing the mode and running the application's onCreate again shows that the saved
        // choice alone brings night mode back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        (app as MyApplication).onCreate() // a fresh start reads the saved choice
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun biometricRowWhenReportedAndSpanishRecreatesTheActivity() {
        val c = openSettings(biometrics = true)
        val old = c.get()
        assertEquals(View.VISIBLE, old.findViewById<View>(R.id.biometric)!!.visibility)
        old.findViewById<View>(R.id.languageSelection)!!.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The language dialog lists 17 entries, with Spanish (Spain) at index 3.
        assertEquals(17, list.adapter.count)
        assertEquals("Spanish (Spain)", list.adapter.getItem(3).toString())
        // Picking index 3 saves it and recreates the activity, so c.get() then returns a new
        // instance.
        list.performItemClick(null, 3, 3L)
        waitUntil("recreated") { c.get() !== old }
        assertEquals(3, SharedPreference(app).getValueInt("selectedLanguageIndex"))
        // The recreated activity runs in the es-ES locale, and the Settings labels then show in
        // Spanish.
        assertEquals(Locale("es", "ES"), c.get().resources.configuration.locales[0])
        waitUntil("Spanish settings") { shownTexts(c.get().window.decorView).contains("Modo oscuro") }
    }
}
