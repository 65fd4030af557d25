/*
 * Asks the Google Pay payments client whether payment is ready and stores whether that readiness
 * task succeeded as a persisted boolean preference, which starts false.
 */
package com.talsabex.payment

import com.chibatching.kotpref.KotprefModel
import com.talsabex.App
import com.google.android.gms.common.api.ApiException

object GooglePay : KotprefModel() {
  var canUseGooglePay by booleanPref(default = false)

  fun checkIfCanUseGooglePay() {
    val request = createIsReadyToPayRequest()

    val paymentsClient = App.paymentsClient
    val task = paymentsClient.isReadyToPay(request)
    // The flag is set asynchronously, so reading it right after this call may still return the
    // older stored value.
    task.addOnCompleteListener { task ->
      try {
        canUseGooglePay = task.isSuccessful
      } catch (exception: ApiException) {
        print("$exception")
      }
    }
  }
}
