/*
 * Payment intent fragment data in which paymentIntentId, clientSecret and amount are all required.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class ClientOrderPaymentIntent(
  val paymentIntentId: String,
  val clientSecret: String,
  val amount: Int
) : Fragment.Data
