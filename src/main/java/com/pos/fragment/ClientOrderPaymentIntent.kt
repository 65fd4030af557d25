package com.pos.fragment

import s4.Fragment2

/**
 * All three fields are required, and the adapter throws if any is missing.
 */
data class ClientOrderPaymentIntent(
  val paymentIntentId: String,
  val clientSecret: String,
  val amount: Int
) : Fragment2.Data
