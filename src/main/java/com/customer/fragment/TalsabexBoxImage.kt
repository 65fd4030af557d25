package com.customer.fragment

import com.customer.type.ProductBoxImageType
import s4.C_2

/**
 * url is typed only as Any, while type is always non-null.
 */
data class TalsabexBoxImage(
  val url: kotlin.Any,
  val type: ProductBoxImageType,
) : C_2.a_2
