package com.pos

import com.pos.adapter.ShippingRates_ResponseAdapter
import com.pos.adapter.ShippingRates_VariablesAdapter
import com.pos.selections.ShippingRatesSelections
import com.pos.type.Currency
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * The orderId property feeds both shippingRates and shippingEstimate in the query, so one value
 * drives both results.
 */
data class ShippingRates(
  val orderId: String
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    ShippingRates_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  // Response adapter for the root Data object
  override fun adapter(): t_2 = v_2.d(ShippingRates_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(ShippingRatesSelections.__root).c()

  data class Data(
    val public: Public?
  ) : P_2.a_2

  data class Public(
    val shippingRates: List<ShippingRate>?,
    val estimate: Estimate
  )

  data class ShippingRate(
    val rate: Rate?,
    val carrier: String?,
    val carrierService: String?,
    val estimatedDays: Int?,
    val shippingRateId: String?
  )

  data class Rate(
    val amount: Int,
    val currency: Currency
  )

  data class Estimate(
    val ships: String?,
    val delivers: String?
  )

  companion object {
    const val OPERATION_ID: String = "e847606006950b57a3fbc18dde154233c1421395564479902266ff291eabc15d"

    val OPERATION_DOCUMENT: String
      get() = "query ShippingRates(${'$'}orderId: ID!) { public { shippingRates(orderId: ${'$'}orderId) { rate { amount currency } carrier carrierService estimatedDays shippingRateId } estimate: shippingEstimate(orderId: ${'$'}orderId) { ships delivers } } }"

    const val OPERATION_NAME: String = "ShippingRates"
  }
}
