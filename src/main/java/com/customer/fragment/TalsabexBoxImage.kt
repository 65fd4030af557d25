/*
 * Holds a box image's url, typed as Any, and its ProductBoxImageType.
 */
package com.customer.fragment

import com.customer.type.ProductBoxImageType
import com.apollographql.apollo3.api.Fragment

data class TalsabexBoxImage(
  val url: kotlin.Any,
  val type: ProductBoxImageType,
) : Fragment.Data
