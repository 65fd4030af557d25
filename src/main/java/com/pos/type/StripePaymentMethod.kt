package com.pos.type

import s4.O_2

/**
 * Stripe payment method object
 *
 */
class StripePaymentMethod {
  companion object {
    /**
     * Built once, when the companion object loads, from the literal "StripePaymentMethod".
     */
    val type: O_2 = O_2.a_2("StripePaymentMethod").a()
  }
}
