/*
 * Writes the AllFaqs operation's variables into a request as bare name/value pairs inside an
 * object the caller has opened.
 */
package com.solravia.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.solravia.AllFaqs
import com.solravia.type.adapter.FaqQueryParameters_InputAdapter

object AllFaqs_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AllFaqs,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // params is sent only when Present; obj() wraps the input adapter's fields in braces and
    // present() unwraps the Optional, so Absent sends no params key at all.
    if (value.params is Optional.Present) {
      writer.name("params")
      FaqQueryParameters_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
