/*
 * Holds a box image's url, of any JSON shape, and its enum type.
 */
package com.pos.fragment

import com.pos.type.ProductBoxImageType
import com.apollographql.apollo3.api.Fragment

data class TalsabexBoxImage(
  val url: Any,
  val type: ProductBoxImageType
) : Fragment.Data
