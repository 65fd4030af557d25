/*
 * Gates an action behind login: checkAuthentication runs the action at once when a session exists,
 * otherwise tries a legacy token upgrade in a coroutine and falls back to launching AuthActivity.
 * Implementers supply the result launcher, the coroutine scope and somewhere to keep the pending
 * action while the login screen is open.
 */
package app.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleCoroutineScope
import app.data.AuthRepository
import com.talsabex.ui.main.authentication.AuthActivity
import kotlinx.coroutines.launch

interface AuthGate {
    val launcher: ActivityResultLauncher<Intent>
    val coroutineScope: LifecycleCoroutineScope
    /**
     * Receives the pending action just before AuthActivity is launched, so the implementer can run
     * it once the login result comes back.
     */
    fun storeContinueAction(continueAction: () -> Unit)

    fun checkAuthentication(context: Context, continueAction: () -> Unit) {
        when {
            // Already logged in
            AuthRepository.isLoggedIn() -> {
                continueAction()
            }
            // Try to upgrade a legacy session first
            AuthRepository.needsTokenUpgrade() -> {
                // The upgrade runs asynchronously, so continueAction may run after this method has
                // returned, and it does not run if the lifecycle scope is cancelled first.
                coroutineScope.launch {
                    if (AuthRepository.upgradeLegacyToken()) {
                        continueAction()
                    } else {
                        // Upgrade failed, need full login
                        launchAuthActivity(context, continueAction)
                    }
                }
            }
            // No auth at all, need full login
            else -> {
                launchAuthActivity(context, continueAction)
            }
        }
    }

    private fun launchAuthActivity(context: Context, continueAction: () -> Unit) {
        val intent = Intent(context, AuthActivity::class.java).apply {
            action = "pending.authentication.nav"
        }
        // Stored before the launch so the action is already held when the activity result is
        // delivered.
        storeContinueAction(continueAction)
        launcher.launch(intent)
    }
}
