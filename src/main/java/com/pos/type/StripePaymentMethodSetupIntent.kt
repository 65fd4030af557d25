package com.pos.type

import s4.O_2

/**
 * Object containing stripe payment method setup intent data
 *
 */
class StripePaymentMethodSetupIntent {
  companion object {
    /**
     * Built once, when the companion loads, from the literal "StripePaymentMethodSetupIntent".
     */
    val type: O_2 = O_2.a_2("StripePaymentMethodSetupIntent").a()
  }
}
