/*
 * Option fragment model: an option id and its chosen quantity.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderUpsellItemModifierOption(
  val optionId: String,
  val quantity: Int
) : Fragment.Data
