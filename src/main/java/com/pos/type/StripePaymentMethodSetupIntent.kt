package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Object containing stripe payment method setup intent data
 *
 */
class StripePaymentMethodSetupIntent {
  companion object {
    /**
     * Built once, when the companion loads, from the literal "StripePaymentMethodSetupIntent".
     */
    val type: ObjectType = ObjectType.Builder("StripePaymentMethodSetupIntent").build()
  }
}
