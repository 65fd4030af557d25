/*
 * Reads incoming SMS broadcasts, takes the first four-digit run from each message body and
 * rebroadcasts it in-process under SMS_CODE_INTENT_ACTION with the extra "message".
 */
package com.talsabex.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SMSReceiver: BroadcastReceiver() {
    companion object {
        const val SMS_CODE_INTENT_ACTION = "SMS_CODE_INTENT_ACTION"
    }
    val sms: SmsManager = SmsManager.getDefault()

    override fun onReceive(context: Context, intent: Intent) {
        // Without extras there are no PDUs to read, so the broadcast is ignored.
        val bundle = intent.extras ?: return
        try {
            // A missing or wrongly typed "pdus" entry throws here and is caught below, dropping
            // the whole broadcast.
            val smsReceived =  (bundle["pdus"]) as Array<*>
            for (smsReceive in smsReceived) {
                val message = SmsMessage.createFromPdu(smsReceive as ByteArray)
                val phoneNumber = message.displayOriginatingAddress
                // Looks for the first four-digit code in the message body
                val smsCodeValidation = "\\d\\d\\d\\d".toRegex().find(message.displayMessageBody)
                Log.i("SMSReceiver", "SMS received; code found: ${smsCodeValidation != null}")
                // Messages without a code are skipped; a body such as "Code 12345" yields "1234",
                // the first four consecutive digits.
                if (smsCodeValidation == null) continue
                val text = smsCodeValidation.value
                // One local broadcast goes out per matching PDU, so a listener may receive several
                // codes from one delivery.
                val intent = Intent(SMS_CODE_INTENT_ACTION)
                intent.putExtra("message", text)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        } catch (e : Exception){
            // Any failure is only logged; the receiver never rethrows.
            Log.e("SMSReceiver", "Exception SMSReceiver: $e")
        }
    }
}
