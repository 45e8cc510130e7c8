package com.nordabex.blogtoapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer

/** The stub server on this machine's port 443 (the hosts file and trust store point the app's hosts here). */
object Stub {
    fun start() = StubServer.start(443)
    fun stop() = StubServer.stop()
}

/** Runs the main looper until [cond] holds; network and Room work on other threads in the meantime. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the main-looper tasks that are due before each check, so a result posted by a
        // callback is seen.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        // Real time, not the Robolectric clock, measures the timeout (15000 ms by default).
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        // The real sleep gives other threads time to work. idleFor then moves the paused clock 20
        // ms so that delayed main-looper tasks fall due.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }
}

/** Starts the app's launcher activity as Android would: created, started, resumed and visible. */
fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup()

fun MainActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

/** The fragment shown by the nav host. */
fun MainActivity.currentFragment() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Shown views under [root], [root] first, in layout order. */
fun shownViews(root: View): Sequence<View> = sequence {
    // An unshown view ends the walk there, because none of its children can be shown either.
    if (!root.isShown) return@sequence
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shownViews(root.getChildAt(i)))
}

/** Texts of the shown TextViews under [root], in layout order. */
fun shownTexts(root: View): List<String> =
    shownViews(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

/** Exceptions that no code caught while [block] ran, on any thread (on a device: the app's crash). */
fun uncaught(block: () -> Unit): List<Throwable> {
    val seen = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val old = Thread.getDefaultUncaughtExceptionHandler()
    // Replaces the process-wide handler. Threads that have their own handler set are not seen.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
    try {
        block()
    } finally {
        // Restored even if block throws.
        Thread.setDefaultUncaughtExceptionHandler(old)
    }
    // Returns a snapshot of what was caught.
    return seen.toList()
}
