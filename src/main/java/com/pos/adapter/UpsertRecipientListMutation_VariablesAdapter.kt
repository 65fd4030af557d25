package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.UpsertRecipientListMutation
import com.pos.type.adapter.UpsertRecipientList_InputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as w_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UpsertRecipientListMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: UpsertRecipientListMutation,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // An absent upsert leaves the key out entirely; only a Present value reaches the wrapped
    // adapter.
    if(value.upsert is Optional.Present) {
      writer.name("upsert")
      UpsertRecipientList_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.upsert as Optional.Present)
    }
  }
}
