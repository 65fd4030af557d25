package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.UpsertRecipientListMutation
import com.pos.type.adapter.UpsertRecipientList_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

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
      b_2.d(b_2.b(b_2.c(UpsertRecipientList_InputAdapter))).b(writer, customScalarAdapters, value.upsert as Optional.Present)
    }
  }
}
