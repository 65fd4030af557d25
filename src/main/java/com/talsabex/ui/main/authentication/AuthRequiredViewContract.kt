/*
 * Runs an action only once the user is authenticated. If AuthManager already reports
 * authentication, the action runs at once. If not, a required token migration is tried first.
 * Otherwise the action is stored in pendingAuthFunction and AuthActivity is launched. Implementers
 * provide the launcher, the coroutine scope and the storage for the pending action.
 */
package com.talsabex.ui.main.authentication

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleCoroutineScope
import com.talsabex.managers.AuthManager
import kotlinx.coroutines.launch

interface AuthRequiredViewContract {
  var pendingAuthFunction: (() -> Unit)?
  val startAuthenticationForResult: ActivityResultLauncher<Intent>
  val lifecycleScopeForAuth: LifecycleCoroutineScope


  fun authenticationCheck(context: Context, continueAction: () -> Unit) {
    if (AuthManager.isAuthenticated) {
      continueAction()
    } else {
      if (AuthManager.needsMigration) {
        // Migration runs in the lifecycle scope, so the action or the auth screen may come after
        // authenticationCheck has already returned.
        lifecycleScopeForAuth.launch {
          if (AuthManager.attemptTokenMigration()) {
            continueAction()
          } else {
            showAuthentication(context, continueAction)
          }
        }
      } else {
        showAuthentication(context, continueAction)
      }
    }
  }

  private fun showAuthentication(context: Context, func: () -> Unit) {
    val intent = Intent(context, AuthActivity::class.java)
    intent.action = "pending.authentication.nav"
    // The action is stored before the launch, and it replaces any action that was still pending.
    pendingAuthFunction = func
    startAuthenticationForResult.launch(intent)
  }

}
