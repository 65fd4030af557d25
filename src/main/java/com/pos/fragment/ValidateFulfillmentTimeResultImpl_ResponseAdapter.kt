package com.pos.fragment

import com.pos.type.ValidateFulfillmentTimeResultType
import com.pos.type.adapter.ValidateFulfillmentTimeResultType_ResponseAdapter
import s4.AdapterContext
import s4.FeatureKey
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ValidateFulfillmentTimeResultImpl_ResponseAdapter {

  object ValidateFulfillmentTimeResult : JsonAdapter<com.pos.fragment.ValidateFulfillmentTimeResult> {
    /**
     * Keys may come in either order. A repeated key overwrites the earlier value, and any other
     * selectName result ends the loop.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.ValidateFulfillmentTimeResult {
      var _adjustedFullfillmentTime: kotlin.String? = null
      var _type: ValidateFulfillmentTimeResultType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adjustedFullfillmentTime = ScalarAdapters.StringAdapter.fromJson(reader, FeatureKey.DEFAULT)
          1 -> _type = ValidateFulfillmentTimeResultType_ResponseAdapter.fromJson(reader, FeatureKey.DEFAULT)
          else -> break
        }
      }
      // Either field still null here makes its !! throw NullPointerException.
      return com.pos.fragment.ValidateFulfillmentTimeResult(
        adjustedFullfillmentTime = _adjustedFullfillmentTime!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter2, `value`: com.pos.fragment.ValidateFulfillmentTimeResult, adapterContext: AdapterContext) {
      writer.name("adjustedFullfillmentTime")
      ScalarAdapters.StringAdapter.toJson(writer, FeatureKey.DEFAULT, value.adjustedFullfillmentTime)
      writer.name("type")
      ValidateFulfillmentTimeResultType_ResponseAdapter.toJson(writer, FeatureKey.DEFAULT,
          value.type)
    }

    /**
     * These strings are matched exactly as spelled, so they must stay as the response sends them
     * even if the Kotlin property is renamed.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "adjustedFullfillmentTime",
      "type"
    )
  }
}
