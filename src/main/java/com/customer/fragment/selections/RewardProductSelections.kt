package com.customer.fragment.selections

import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.Product
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

public object RewardProductSelections {
  /**
   * The nested product fields here differ from the top-level ones. dynamicImage is selected with a
   * pickupDate argument, so its value can vary with that date.
   */
  private val __product: List<q_2> = listOf(
    k_2.a_2(
      "productId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "image",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "description",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "dynamicImage",
      GraphQLString.type
    ).b(
      listOf(
        j_2.a_2(
          "pickupDate",
          s_2("pickupDate")
        ).a()
      )
    ).c()
  )

  /**
   * Reward entry: its point cost plus the product it grants, read through __product above.
   */
  public val __root: List<q_2> = listOf(
    k_2.a_2(
      "productId",
      m_2.b(GraphQLString.type)
    ).c(),
    k_2.a_2(
      "rewardProductId",
      m_2.b(GraphQLID.type)
    ).c(),
    k_2.a_2(
      "pointCost",
      m_2.b(GraphQLInt.type)
    ).c(),
    k_2.a_2(
      "product",
      m_2.b(Product.type)
    ).d(
      __product
    ).c()
  )
}
