package com.nordabex.blogtoapp

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.nordabex.blogtoapp.data.commonLog
import com.nordabex.blogtoapp.databinding.ActivityMainBinding
import com.nordabex.blogtoapp.ui.details.DetailsBlogModel
import com.nordabex.blogtoapp.utils.AppUpdateManagerUtil
import com.nordabex.blogtoapp.utils.BiometricUtils
import com.nordabex.blogtoapp.utils.SharedPreference
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single activity that hosts the bottom-navigation graph, a countdown that gates how often an
 * interstitial ad may appear, and an optional biometric lock at launch.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Shared across instances; when true, the next onCreate skips the biometric prompt, and
         * onCreate always resets it to false afterwards, so it suppresses only one launch.
         */
        var preventBiometricPrompt :Boolean = false
    }
    private lateinit var binding: ActivityMainBinding
    private var sp: SharedPreference? = null
    private var TAG = "MainActivity"
    private var appUpdateManagerUtil: AppUpdateManagerUtil? = null
    private val viewModel: DetailsBlogModel by viewModels()
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
            // The condition returns false, so the splash screen is dismissed on the first frame.
            splashScreen.setKeepOnScreenCondition {

                false
            }

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An exception from ad setup is only logged, so navigation and the rest of onCreate still
        // run without ads.
        try {
            MobileAds.initialize(this) {}
            canShowAd = false
            // Starts the first 3000 ms countdown; no interstitial can be shown on details until it
            // finishes.
            startAdCountdown()
        } catch (e: Exception) {
            Log.e("AdInitError", "Error initializing ads: ${e.message}")
        }
        sp = SharedPreference(applicationContext)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.container.navHostFragmentContainer.id)
                    as NavHostFragment?
        if (navHostFragment == null) {
            // Without a nav host there is no controller, so every later step, including the
            // biometric check, is skipped.
            return
        }

        navController = navHostFragment.navController
        // These three destinations count as top level: no Up arrow is shown on them.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_bookmark, R.id.nav_setting
            )
        )

        binding.container.navBottom.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_home -> {
                    binding.container.navBottom.visibility = View.VISIBLE
                    // Keep the layout within the system bars
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }

                R.id.nav_bookmark -> {
                    binding.container.navBottom.visibility = View.VISIBLE
                    // Keep the layout within the system bars
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }

                R.id.nav_setting -> {
                    binding.container.navBottom.visibility = View.VISIBLE
                    // Keep the layout within the system bars
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }

                R.id.nav_app_intro -> {
                    binding.container.navBottom.visibility = View.GONE

                    // Let the layout extend behind the system bars
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }

                // Opening details shows an ad only after a countdown has finished; otherwise
                // nothing is shown here.
                R.id.nav_details -> {
                    if (canShowAd) showInterstitial()
                    binding.container.navBottom.visibility = View.GONE

                    // Keep the layout within the system bars
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
            }
        }

        // The body switches straight to Main, so findCount runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // Update the bookmark badge with the fetched count
                loadBadge(viewModel.findCount())
            }
        }
        appUpdateManagerUtil = AppUpdateManagerUtil(this, binding)
        appUpdateManagerUtil!!.checkForUpdate()
        // The prompt runs only when the stored "biometric" flag is true and the one-shot skip is
        // not set.
        if (!preventBiometricPrompt) {
            if (sp!!.getValueBoolean("biometric", false)) {
                BiometricUtils.authenticate(
                    this@MainActivity,
                    this@MainActivity,
                    {
                        // Handle success
                        Toast.makeText(this, "Access granted!", Toast.LENGTH_SHORT).show()
                    },
                    {
                        // Handle error
                        Toast.makeText(this, "Access denied.", Toast.LENGTH_SHORT).show()
                        // A failed or cancelled authentication closes the activity instead of
                        // showing content.
                        finish()
                    }
                )
            }
        }
        preventBiometricPrompt  = false

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_container)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * A count of 0 or less hides the badge; 1 or more shows the number.
     */
    fun loadBadge(count: Int) {
        binding.container.navBottom.getOrCreateBadge(R.id.nav_bookmark).number = count
        binding.container.navBottom.getOrCreateBadge(R.id.nav_bookmark).isVisible = count >= 1
    }

    private var mAdIsLoading: Boolean = false
    var canShowAd: Boolean = false
    private var mInterstitialAd: InterstitialAd? = null
    private var mCountDownTimer: CountDownTimer? = null
     /**
      * Read and written by the timer callbacks; true while a countdown runs.
      */
     var mCountdownInProgress: Boolean = false
     var mTimerMilliseconds: Long = 0
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    commonLog(TAG, adError.message)
                    mInterstitialAd = null
                    // Clearing the loading flag lets the next startAdCountdown request another ad.
                    mAdIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    commonLog(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    mAdIsLoading = false
                }
            }
        )
    }

    /**
     * Cancels any running countdown first so two timers never set canShowAd concurrently.
     */
    private fun createTimer(milliseconds: Long) {
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(milliseconds, 50) {
            override fun onTick(millisUntilFinished: Long) {
                mTimerMilliseconds = millisUntilFinished
            }

            // A finished countdown sets canShowAd, allowing the next visit to details to show an
            // ad.
            override fun onFinish() {
                mCountdownInProgress = false
                canShowAd = true
            }
        }
    }

    /**
     * Ad ready: show it; once it is dismissed, the next countdown starts and the next ad loads.
     * Not ready: begin another 3000 ms countdown, requesting an ad if none is loading.
     */
    private fun showInterstitial() {
        // Show the ad if it's ready. Otherwise, restart the timer and load an ad.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    commonLog("blog2app", "Ad was dismissed.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                    // A dismissed ad starts the next countdown and loads the next ad; after a
                    // failed show, the next startAdCountdown does both.
                    startAdCountdown()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    commonLog("blog2app", "Ad failed to show.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    commonLog("blog2app", "Ad showed fullscreen content.")
                }
            }
            mInterstitialAd?.show(this)
        } else {
            startAdCountdown()
        }
    }


    private fun startAdCountdown() {
        // Guards against overlapping load requests and against replacing an ad that is already
        // loaded.
        if (!mAdIsLoading && mInterstitialAd == null) {
            mAdIsLoading = true
            loadAd()
        }
        // Blocks further ads until the new countdown finishes. Example: after 3000 ms with 50 ms
        // ticks, onFinish sets canShowAd again.
        canShowAd = false
        resumeAdCountdown(3000)
    }

    private fun resumeAdCountdown(milliseconds: Long) {
        mCountdownInProgress = true
        mTimerMilliseconds = milliseconds

        createTimer(milliseconds)
        mCountDownTimer?.start()
    }

}
