package com.pos.fragment

import com.pos.type.EarnLoyaltyType
import com.pos.type.adapter.EarnLoyaltyType_ResponseAdapter
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object TalsabexEarnedStatusImpl_ResponseAdapter {
  object TalsabexEarnedStatus : JsonAdapter<com.pos.fragment.TalsabexEarnedStatus> {
    /**
     * Positions here must match the branches in fromJson; reordering the list remaps every field.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "earned", "type")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.TalsabexEarnedStatus {
      var amount: Int? = null
      var earned: Boolean? = null
      var type: EarnLoyaltyType? = null
      // Fields may arrive in any order; any selectName result outside 0–2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> earned = ScalarAdapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> type = EarnLoyaltyType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If the reader never supplied a field, its !! throws NullPointerException here rather than
      // building a partial status.
      return com.pos.fragment.TalsabexEarnedStatus(
        amount = amount!!,
        earned = earned!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.TalsabexEarnedStatus,
      adapterContext: AdapterContext,
    ) {
      // All fields are written in a fixed order, none skipped.
      writer.name("amount")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("earned")
      ScalarAdapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.earned)
      writer.name("type")
      EarnLoyaltyType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }
}
