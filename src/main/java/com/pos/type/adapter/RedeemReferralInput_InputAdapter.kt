/*
 * Serializes RedeemReferralInput for a request; as an input type it is only ever written, so
 * fromJson throws if it is asked to read one.
 */
package com.pos.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pos.type.RedeemReferralInput

object RedeemReferralInput_InputAdapter : Adapter<RedeemReferralInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemReferralInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemReferralInput,
  ) {
    // Writes only the field pair, not the braces; the enclosing object has to be opened by the
    // caller, for example through obj().
    writer.name("referralCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
  }
}
