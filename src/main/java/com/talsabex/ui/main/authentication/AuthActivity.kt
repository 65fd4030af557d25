/*
 * Hosts the Compose sign-in screen inside a fade-in and fade-out transition, and times the login
 * flow. PerfTraces.loginTrace starts in onCreate and stops in finish. Both transitions use
 * overrideActivityTransition on Android 14 and later, and the deprecated overridePendingTransition
 * on earlier versions.
 */
package com.talsabex.ui.main.authentication

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.data.PerfTraces
import auth.SignInRootScreen
import com.talsabex.R
import theme.ColorAdapter

class AuthActivity : BaseAuthActivity() {

    @Suppress("DEPRECATION")
    override fun finish() {
        // overrideActivityTransition is available from API 34 (UPSIDE_DOWN_CAKE). The Suppress
        // annotation covers the older call in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.fade_out
            )
        } else {
            overridePendingTransition(0, R.anim.fade_out)
        }
        // The trace stops before super.finish, so every finish path ends it, including the close
        // callback.
        PerfTraces.loginTrace.stop()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerfTraces.loginTrace.start()
        setContent {
            ColorAdapter {
                // Closing the sign-in screen reports a cancelled result.
                val onClose = remember(this@AuthActivity) { { setResult(RESULT_CANCELED); finish() } }
                SignInRootScreen(onDismiss = onClose)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // Applying the override in onStart sets the fade-in each time the activity starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.fade_in,
                0
            )
        } else {
            overridePendingTransition(R.anim.fade_in, 0)
        }
    }
}
