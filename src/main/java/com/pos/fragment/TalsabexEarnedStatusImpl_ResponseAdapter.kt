/*
 * Converts the three-field earned-status fragment between JSON and its data class. fromJson reads
 * the fields in any order into nullable locals and then builds the object, while toJson writes the
 * same three names in a fixed order. Neither method opens or closes the enclosing JSON object, so
 * the caller must do that around them.
 */
package com.pos.fragment

import com.pos.type.EarnLoyaltyType
import com.pos.type.adapter.EarnLoyaltyType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TalsabexEarnedStatusImpl_ResponseAdapter {
  object TalsabexEarnedStatus : JsonAdapter<com.pos.fragment.TalsabexEarnedStatus> {
    /**
     * selectName returns an index into this list, so its order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "earned", "type")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.TalsabexEarnedStatus {
      var amount: Int? = null
      var earned: Boolean? = null
      var type: EarnLoyaltyType? = null
      // Fields may arrive in any order; the loop ends on any result other than 0, 1 or 2.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapterContext passed in is not used; each value adapter gets
          // CustomScalarAdapters.Empty.
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> earned = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> type = EarnLoyaltyType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If a field was never read, its !! throws a NullPointerException rather than building a
      // partial object.
      return com.pos.fragment.TalsabexEarnedStatus(
        amount = amount!!,
        earned = earned!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexEarnedStatus,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("earned")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.earned)
      writer.name("type")
      EarnLoyaltyType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }
}
