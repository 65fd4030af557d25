/*
 * Defines an Apollo Kotlin GraphQL query that, for one order id, fetches the order's shipping
 * rates and a shipping estimate under the public root field. It follows the same pattern as the
 * other query: companion constants, a variables adapter for orderId, and a response adapter
 * producing Data, then Public, then rates and an estimate.
 */
package com.pos

import com.pos.adapter.ShippingRates_ResponseAdapter
import com.pos.adapter.ShippingRates_VariablesAdapter
import com.pos.selections.ShippingRatesSelections
import com.pos.type.Currency
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ShippingRates(
  val orderId: String
) : com.apollographql.apollo3.api.Query<ShippingRates.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShippingRates_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  // Response adapter for the root Data object
  override fun adapter(): Adapter<Data> = ShippingRates_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ShippingRatesSelections.__root).build()

  data class Data(
    val public: Public?
  ) : com.apollographql.apollo3.api.Query.Data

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

  /**
   * amount is an Int paired with a Currency enum value. No unit conversion happens here.
   */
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
