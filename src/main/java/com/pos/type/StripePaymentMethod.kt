/*
 * Exposes only a GraphQL ObjectType descriptor named StripePaymentMethod via its companion object.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Stripe payment method object
 *
 */
class StripePaymentMethod {
  companion object {
    val type: ObjectType = ObjectType.Builder("StripePaymentMethod").build()
  }
}
