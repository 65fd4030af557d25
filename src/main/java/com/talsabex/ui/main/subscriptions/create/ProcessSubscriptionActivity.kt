/*
 * Hosts the composable screen that follows a subscription's processing and reports the outcome to
 * the calling activity. The view model's processing state drives the screen. The primary button
 * cancels and closes. The success callback rechecks that state and returns the subscription id
 * only when it is a Success.
 */
package com.talsabex.ui.main.subscriptions.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.talsabex.compose.subscriptions.components.ProcessOrderScreen
import com.talsabex.compose.subscriptions.components.ProcessOrderState
import com.talsabex.compose.theme.TalsabexTheme

class ProcessSubscriptionActivity : ComponentActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its state outlives configuration
     * changes.
     */
    private val viewModel: ProcessSubscriptionViewModel by viewModels()

    companion object {
        // This is the extra key under which the created subscription's id goes back to the caller.
        const val SUBSCRIPTION_ID = "SubscriptionId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TalsabexTheme {
                ProcessOrderScreen(
                    viewModel.processingSubscriptionState,
                    onPrimaryClicked = {
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    },
                    onSuccess = {
                        val result = viewModel.processingSubscriptionState.value
                        val backIntent = Intent()

                        // Only a successful subscription closes the screen with its id
                        if (result is ProcessOrderState.Success) {
                            backIntent.putExtra(SUBSCRIPTION_ID, result.id)
                            setResult(Activity.RESULT_OK, backIntent)
                            finish()
                        } else {
                            // Any other state records a cancelled result but leaves the activity
                            // open.
                            setResult(Activity.RESULT_CANCELED, backIntent)
                        }
                    }
                )
            }
        }
    }
}
