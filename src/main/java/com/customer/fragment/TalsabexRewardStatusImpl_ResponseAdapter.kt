/*
 * Reads a TalsabexRewardStatus from the five JSON keys amount, earned, type, orderId and expires,
 * and writes it back with the same keys in the same order. Inner values go through the stock
 * scalar adapters or the EarnRewardsType adapter, always with CustomScalarAdapters.Empty rather
 * than the given context. fromJson starts inside an already opened object, and toJson writes no
 * braces, so the caller opens and closes the object.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport"
)
object TalsabexRewardStatusImpl_ResponseAdapter {
  @Suppress("UNCHECKED_CAST")
  object TalsabexRewardStatus : Adapter<com.customer.fragment.TalsabexRewardStatus> {
    /**
     * selectName returns an index into this list, and the when branches 0 to 4 in fromJson follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "earned", "type", "orderId",
        "expires")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.TalsabexRewardStatus {
      var amount: Int? = null
      var earned: Boolean? = null
      var type: com.customer.type.EarnRewardsType? = null
      var orderId: String? = null
      var expires: Any? = null

      // Every field starts null so that a missing key stays detectable; the loop ends on the first
      // selectName result outside 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> earned = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> type =
              com.customer.type.adapter.EarnRewardsType_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // orderId and expires use nullable adapters and skip the !! check, so input with only
          // amount, earned and type gives a status with both of them null.
          3 -> orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> expires = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else ->
            return com.customer.fragment.TalsabexRewardStatus(
              amount = amount!!,
              earned = earned!!,
              type = type!!,
              orderId = orderId,
              expires = expires
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.TalsabexRewardStatus
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("earned")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.earned)
      writer.name("type")
      com.customer.type.adapter.EarnRewardsType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.type)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("expires")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expires)
    }
  }
}
