/*
 * Payment method response data: a typename, optional id and type, and an embedded ClientCard
 * fragment.
 */
package com.pos.fragment

import com.pos.type.StripePaymentMethodType
import com.apollographql.apollo3.api.Fragment

data class CustomerPaymentMethod(
  val __typename: String,
  val id: String?,
  val type: StripePaymentMethodType?,
  val clientCard: ClientCard
) : Fragment.Data
