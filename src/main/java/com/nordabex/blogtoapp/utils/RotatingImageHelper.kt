package com.nordabex.blogtoapp.utils

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Spins [view] one turn a second until stopRotation; as a lifecycle observer it also stops when
 * its owner is destroyed. It drives the view's own animator, so stopRotation from any helper of
 * the same view stops the spin.
 */
class RotatingImageHelper(private val view: View) : DefaultLifecycleObserver {

    private val turn: Runnable = object : Runnable {
        override fun run() {
            // withEndAction(this) queues the next turn, so the spin repeats. A cancelled animation
            // skips its end action, which ends the chain.
            view.animate()
                .rotationBy(360f)
                .setDuration(1000)
                .setInterpolator(LinearInterpolator())
                .withEndAction(this)
                .start()
        }
    }

    fun startRotation() {
        // Cancels any running spin first so that two chains of turns never run at once.
        view.animate().cancel()
        turn.run()
    }

    fun stopRotation() {
        view.animate().cancel()
        // Reset to upright because a cancelled turn stops mid-rotation.
        view.rotation = 0f
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopRotation()
        owner.lifecycle.removeObserver(this)
    }
}
