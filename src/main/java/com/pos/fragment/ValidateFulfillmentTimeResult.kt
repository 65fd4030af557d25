/*
 * Holds a required adjusted fulfillment time string and a result type for one validation.
 */
package com.pos.fragment

import com.pos.type.ValidateFulfillmentTimeResultType
import com.apollographql.apollo3.api.Fragment

data class ValidateFulfillmentTimeResult(
  val adjustedFullfillmentTime: kotlin.String,
  val type: ValidateFulfillmentTimeResultType,
) : Fragment.Data
