/*
 * Writes the ReplyToGiftCard mutation's variables as JSON object entries. sentDigitalGiftCardId is
 * always written, and videoKey and message are each written only when their Optional is Present.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Optional
import com.pos.ReplyToGiftCard
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ReplyToGiftCard_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ReplyToGiftCard, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    writer.name("sentDigitalGiftCardId")
    // sentDigitalGiftCardId is a non-null string, so its key is always present.
    StringAdapter.toJson(writer, customScalarAdapters, value.sentDigitalGiftCardId)
    // An Absent videoKey omits the key entirely, while Present(null) writes "videoKey": null, so
    // the two cases reach the server differently.
    if (value.videoKey is Optional.Present) {
      writer.name("videoKey")
      // present() unwraps the Optional.Present, then the nullable string adapter writes either the
      // string or a JSON null.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.videoKey)
    }
    // message follows the same rule: it is written only when Present, and may still be written as
    // null.
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.message)
    }
  }
}
