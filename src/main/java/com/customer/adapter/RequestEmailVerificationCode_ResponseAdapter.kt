/*
 * Converts the RequestEmailVerificationCode response between JSON and its model: Data requires a
 * rewards object, and Rewards carries one nullable requestEmailVerificationCode boolean.
 * Data.fromJson passes the nested object to Rewards through obj(), and toJson writes the fields
 * back in the same order.
 */
package com.customer.adapter

import com.customer.RequestEmailVerificationCode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object RequestEmailVerificationCode_ResponseAdapter {
  
  object Rewards: Adapter<RequestEmailVerificationCode.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
          "requestEmailVerificationCode"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : RequestEmailVerificationCode.Rewards {
      var requestEmailVerificationCode: Boolean? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      // NullableBooleanAdapter turns a JSON null into null. The field also stays null when
      // selectName never returns 0.
      0 -> requestEmailVerificationCode = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break@loop
      }
    }

            return RequestEmailVerificationCode.Rewards(
            requestEmailVerificationCode =  requestEmailVerificationCode
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: RequestEmailVerificationCode.Rewards) {
      writer.name("requestEmailVerificationCode")
      // A null value is written as JSON null under the same name, so reading it back gives the
      // same null.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.requestEmailVerificationCode)
    }
  }

  object Data: Adapter<RequestEmailVerificationCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "rewards"
    )
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : RequestEmailVerificationCode.Data {
      var rewards: RequestEmailVerificationCode.Rewards? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
      0 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

            // rewards is read without nullable(), so the !! throws when the response has no
            // rewards object, unlike the boolean inside it, which may be null.
            return RequestEmailVerificationCode.Data(
            rewards =  rewards!!
    )
    }
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: RequestEmailVerificationCode.Data) {
      writer.name("rewards")
      // Uses the same obj wrapper as reading, so the output mirrors the parsed shape.
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }
}
