package com.pos.selections

import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.ShippoShippingRate
import com.pos.type.ShippoShippingServiceLevel
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null, m_2.a makes it a list.
object ShippoShippingRatesSelections {
  /**
   * servicelevel and all three of its fields are nullable.
   */
  private val __servicelevel = listOf(
    k_2.a_2(
      "name",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "terms",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "token",
      GraphQLString.type
    ).c()
  )

  /**
   * These snake_case names must match the server's field names exactly. Here amount is a String,
   * not the Int that ShippingRates uses.
   */
  private val __shippoShippingRates = listOf(
    k_2.a_2(
      "object_id",
      GraphQLID.type
    ).c(),
    k_2.a_2(
      "provider",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "amount",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "currency",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "estimated_days",
      GraphQLInt.type
    ).c(),
    k_2.a_2(
      "servicelevel",
      ShippoShippingServiceLevel.type
    ).d(__servicelevel).c(),
    k_2.a_2(
      "provider_image_75",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "provider_image_200",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "arrives_by",
      GraphQLString.type
    ).c()
  )

  /**
   * The list itself may be null, but its entries never are.
   */
  private val __public = listOf(
    k_2.a_2(
      "shippoShippingRates",
      m_2.a(m_2.b(ShippoShippingRate.type))
    ).b(listOf(
      j_2.a_2(
        "orderId",
        s_2("orderId")
      ).a()
    ))
    .d(__shippoShippingRates).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
