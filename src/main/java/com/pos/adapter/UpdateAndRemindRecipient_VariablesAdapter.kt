/*
 * Writes the optional update variable of an UpdateAndRemindRecipient into the caller's open JSON
 * object. When update is Optional.Absent, it writes nothing at all.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.UpdateAndRemindRecipient
import com.pos.type.adapter.UpdateRecipient_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UpdateAndRemindRecipient_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateAndRemindRecipient,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The chain has no nullable() step, so the value held by Present is written as a non-null
    // UpdateRecipient object.
    if(value.update is Optional.Present) {
      writer.name("update")
      UpdateRecipient_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.update)
    }
  }
}
