/*
 * Composable version of the login gate. Each time condition becomes true it runs onCheck and then
 * the same three-way check: existing session, legacy token upgrade, or the login activity. The
 * Boolean passed to continueAction is false when no login screen was needed and true when it runs
 * after the login activity returns RESULT_OK. Any other result code leaves the action unrun.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.data.AuthRepository
import com.talsabex.ui.main.authentication.AuthActivity
import kotlinx.coroutines.launch

@Composable
fun AuthRequired(
    condition: Boolean,
    onCheck: (() -> Unit)? = null,
    continueAction: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Pending action, invoked with true once the login activity returns RESULT_OK
    val callback = remember { mutableStateOf<((Boolean) -> Unit)?>(null) }
    // Results other than RESULT_OK are ignored, so a cancelled login never calls continueAction.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            callback.value?.invoke(true)
        }
    }

    // Keyed on condition, so the check reruns only when condition changes; a value that stays true
    // does not trigger it again.
    LaunchedEffect(condition) {
        if (condition) {
            onCheck?.invoke()
            when {
                // Already logged in
                AuthRepository.isLoggedIn() -> {
                    continueAction.invoke(false)
                }
                // Try to upgrade a legacy session first
                AuthRepository.needsTokenUpgrade() -> {
                    // Runs in the composition's scope rather than the effect's, so a later change
                    // to condition does not cancel an upgrade already in progress; leaving the
                    // composition does.
                    scope.launch {
                        if (AuthRepository.upgradeLegacyToken()) {
                            continueAction.invoke(false)
                        } else {
                            // Upgrade failed, need full login
                            val intent = Intent(context, AuthActivity::class.java).apply {
                                action = "pending.authentication.nav"
                            }
                            // Set before the launch so the result callback finds the action when
                            // login completes.
                            callback.value = continueAction
                            launcher.launch(intent)
                        }
                    }
                }
                // No auth at all, need full login
                else -> {
                    val intent = Intent(context, AuthActivity::class.java).apply {
                        action = "pending.authentication.nav"
                    }
                    callback.value = continueAction
                    launcher.launch(intent)
                }
            }
        }
    }
}
