package com.customer.fragment

import s4.C_2

data class RewardProduct(
  val productId: String,
  val rewardProductId: String,
  val pointCost: Int,
  val product: Product,
) : C_2.a_2 {
  /**
   * Only productId is required. The other fields stay null when absent.
   */
  data class Product(
    val productId: String,
    val name: String?,
    val image: String?,
    val description: String?,
    val dynamicImage: String?,
  )
}
