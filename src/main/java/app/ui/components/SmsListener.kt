/*
 * Ties an SMS Retriever session to the composition. Entering it registers a receiver for the
 * retrieved-message broadcast and starts the retriever, and leaving it unregisters the receiver.
 * Each broadcast passes action, status, message and pattern checks, and only a matched code
 * reaches the caller's latest callback.
 */
package app.ui.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Listens for the sign-in code SMS through the SMS Retriever API (play-services-auth-api-phone):
 * while this is composed the retriever is started and the code of each retrieved message (its first
 * run of 4 to 8 digits) is handed to [onCode].
 */
@Composable
fun SmsListener(onCode: (String) -> Unit) {
    val context = LocalContext.current
    // rememberUpdatedState lets the receiver, created once per context, call the newest onCode
    // without registering again when the caller passes a new lambda.
    val currentOnCode by rememberUpdatedState(onCode)

    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java)
                // A missing status or any non-success status ends handling without a call.
                if (status?.statusCode != CommonStatusCodes.SUCCESS) return
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                val code = CODE_PATTERN.find(message)?.value ?: return
                currentOnCode(code)
            }
        }
        // Requiring the retriever's send permission limits who can send this exported broadcast to
        // holders of that permission.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED,
        )
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnFailureListener { Log.w("SmsListener", "SMS retriever not started", it) }

        onDispose { context.unregisterReceiver(receiver) }
    }
}

/**
 * The word boundaries keep a code from being cut out of a longer number: "Code 123456" yields
 * "123456", while a 10-digit run matches nothing.
 */
private val CODE_PATTERN = Regex("\\b\\d{4,8}\\b")
