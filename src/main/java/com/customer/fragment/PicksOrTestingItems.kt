/*
 * Holds one menu item entry from a GraphQL fragment; every field is nullable, and the Any-typed
 * fields keep whatever JSON value the response held.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment
import com.customer.type.ProductModifierOptionOverrideMarketingType

data class PicksOrTestingItems(
  val endDate: Any?,
  val marketingType: ProductModifierOptionOverrideMarketingType?,
  val menuItemId: String?,
  val menuItemImage: Any?,
  val menuItemName: String?,
  val menuItemPartnerImage: Any?,
  val menuItemRating: Double?,
  val startDate: Any?,
  val tagImage: Any?,
  val tagName: String?
) : Fragment.Data
