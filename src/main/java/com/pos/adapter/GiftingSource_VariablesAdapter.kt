/*
 * Writes the two optional variables of a GiftingSource request. A key is written only when its
 * Optional is Present, so if both are Absent the caller's object stays empty. Writing the nested
 * object is handed to the ZendeLinInput input adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.pos.GiftingSource
import com.pos.type.adapter.ZendeLinInput_InputAdapter

public object GiftingSource_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GiftingSource,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Present(null) writes "zendeLinInput": null, and Present(x) writes x's fields inside a nested
    // object. Absent skips this whole block.
    if (value.zendeLinInput is Optional.Present) {
      writer.name("zendeLinInput")
      // present() unwraps the Optional, nullable() lets a null through, and obj() writes the value
      // as a nested object.
      ZendeLinInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.zendeLinInput)
    }
    // pickupDate is checked on its own, so it can be sent with or without zendeLinInput. When both
    // are set, zendeLinInput comes first.
    if (value.pickupDate is Optional.Present) {
      writer.name("pickupDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pickupDate)
    }
  }
}
