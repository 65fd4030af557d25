/*
 * Wraps CustomerSession's listener-based calls as suspend functions. Each function suspends until
 * exactly one listener callback resumes it. Every failure becomes a plain false or an empty list
 * instead of an exception.
 */
package com.talsabex.payment

import com.stripe.android.CustomerSession
import com.stripe.android.core.StripeError
import com.stripe.android.model.PaymentMethod
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Detaches passed payment method from user
 *
 * @return whether the payment method was detached
 */
suspend fun CustomerSession.detachPaymentMethod(paymentMethodId: String?): Boolean =
  suspendCoroutine {
    // A null id resumes with false at once, without calling the session.
    if (paymentMethodId != null) {
      detachPaymentMethod(
        paymentMethodId,
        object : CustomerSession.PaymentMethodRetrievalListener {
          override fun onPaymentMethodRetrieved(paymentMethod: PaymentMethod) {
              it.resume(true)
          }

          override fun onError(
            errorCode: Int,
            errorMessage: String,
            stripeError: StripeError?
          ) {
              it.resume(false)
          }
        }
      )
    } else {
        it.resume(false)
    }
  }

/**
 * Gets all payment methods associated with user
 *
 * @return [List] of user's [PaymentMethod]
 */
suspend fun CustomerSession.paymentMethods(): List<PaymentMethod> = suspendCoroutine {
  // Only card payment methods are requested.
  getPaymentMethods(
    PaymentMethod.Type.Card,
    object : CustomerSession.PaymentMethodsRetrievalListener {
      override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
          it.resume(paymentMethods)
      }

      override fun onError(
        errorCode: Int,
        errorMessage: String,
        stripeError: StripeError?
      ) {
          // Callers see an error exactly as they would see a customer with no saved cards.
          it.resume(listOf())
      }
    }
  )
}
