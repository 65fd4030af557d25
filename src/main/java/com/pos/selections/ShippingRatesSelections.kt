package com.pos.selections

import com.pos.type.Currency
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.Money
import com.pos.type.PublicQueries
import com.pos.type.ShippingEstimate
import com.pos.type.ShippingRate
import s4.j_2
import s4.k_2
import s4.m_2
import s4.q_2
import s4.s_2

// Selection tree of the query; m_2.b marks a type as non-null, m_2.a makes it a list.
object ShippingRatesSelections {
  /**
   * amount and currency are non-null, but the rate that holds them may itself be null.
   */
  private val __rate = listOf(
    k_2.a_2(
      "amount",
      m_2.b(GraphQLInt.Companion.type)
    ).c(),
    k_2.a_2(
      "currency",
      m_2.b(Currency.type)
    ).c()
  )

  /**
   * Apart from rate's own fields, every field here is nullable, so carrier, service, estimatedDays
   * or shippingRateId may be missing.
   */
  private val __shippingRates = listOf(
    k_2.a_2(
      "rate",
      Money.type
    ).d(__rate).c(),
    k_2.a_2(
      "carrier",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "carrierService",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "estimatedDays",
      GraphQLInt.type
    ).c(),
    k_2.a_2(
      "shippingRateId",
      GraphQLString.type
    ).c()
  )

  private val __shippingEstimate = listOf(
    k_2.a_2(
      "ships",
      GraphQLString.type
    ).c(),
    k_2.a_2(
      "delivers",
      GraphQLString.type
    ).c()
  )

  /**
   * Both fields take the same orderId, so one request returns rates and an estimate for one order.
   * The rate list may be null but has no null entries. shippingEstimate is non-null.
   */
  private val __public = listOf(
    k_2.a_2(
      "shippingRates",
      m_2.a(m_2.b(ShippingRate.type))
    ).b(listOf(
      j_2.a_2(
        "orderId",
        s_2("orderId")
      ).a()
    ))
    .d(__shippingRates).c(),
    k_2.a_2(
      "shippingEstimate",
      m_2.b(ShippingEstimate.type)
    ).a("estimate").b(listOf(
      j_2.a_2(
        "orderId",
        s_2("orderId")
      ).a()
    ))
    .d(__shippingEstimate).c()
  )

  val __root: List<q_2> = listOf(
    k_2.a_2(
      "public",
      PublicQueries.type
    ).d(__public).c()
  )
}
