package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.UpdateAndRemindRecipient
import com.pos.type.adapter.UpdateRecipient_InputAdapter
import s4.b_2
import s4.w_2
import w4.g_2

object UpdateAndRemindRecipient_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: UpdateAndRemindRecipient,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // When update is absent nothing is written, so the key is omitted rather than sent as null.
    if(value.update is Optional.Present) {
      writer.name("update")
      b_2.d(b_2.b(b_2.c(UpdateRecipient_InputAdapter))).b(writer, customScalarAdapters, value.update as Optional.Present)
    }
  }
}
