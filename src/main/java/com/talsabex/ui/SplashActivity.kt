/*
 * Shows a splash layout for about 1.3 seconds, then opens MainActivity with the current intent's
 * extras and closes itself. The system splash screen is installed before the activity is created
 * and, when it exits, fades out over 200 ms; SplashFadeListener removes its view once the fade
 * ends. onNewIntent replaces the stored intent, so extras delivered before the delay ends are the
 * ones passed on.
 */
package com.talsabex.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talsabex.ui.main.MainActivity
import databinding.SplashBinding
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashBinding

    private fun startMainActivity() {
        val intentParameters: Bundle? = intent.extras
        // When the intent has no extras an empty Bundle is passed, so putExtras always receives a
        // non-null bundle.
        val intent: Intent = Intent(
            this@SplashActivity,
            MainActivity::class.java
        ).putExtras(intentParameters ?: Bundle())
        startActivity(intent)
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen and fade it out when it exits
        installSplashScreen()
            .setOnExitAnimationListener { splashScreenView: SplashScreenViewProvider ->
                fadeOutSplash(splashScreenView)
            }
        // installSplashScreen runs before super.onCreate, as the splashscreen library requires.
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lifecycleScope cancels this coroutine if the activity is destroyed during the wait, so
        // MainActivity is not started from a destroyed activity.
        lifecycleScope.launch {
            // The two delays total 1300 ms.
            delay(300)
            delay(1000)
            startMainActivity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    companion object {
        private fun fadeOutSplash(
            splashScreenView: SplashScreenViewProvider
        ) {
            val fadeOutAlpha: ObjectAnimator = ObjectAnimator.ofFloat(
                splashScreenView.view,
                View.ALPHA,
                1.0f,
                0f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 200L
                addListener(
                    SplashFadeListener(
                        splashScreenView
                    )
                )
            }

            fadeOutAlpha.start()
        }
    }
}
