/*
 * Writes the input variable of a RedeemReferral request as a nested JSON object on every call. The
 * fields inside it come from the RedeemReferralInput input adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.RedeemReferral
import com.pos.type.adapter.RedeemReferralInput_InputAdapter

public object RedeemReferral_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RedeemReferral,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("input")
    RedeemReferralInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
