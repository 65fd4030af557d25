/*
 * Holds a reward product with its point cost and one nested product, whose id is required and
 * whose other fields are optional.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class RewardProduct(
  val productId: String,
  val rewardProductId: String,
  val pointCost: Int,
  val product: Product,
) : Fragment.Data {
  data class Product(
    val productId: String,
    val name: String?,
    val image: String?,
    val description: String?,
    val dynamicImage: String?,
  )
}
