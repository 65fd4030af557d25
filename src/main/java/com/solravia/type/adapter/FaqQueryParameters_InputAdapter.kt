package com.solravia.type.adapter

import com.apollographql.apollo3.api.Optional
import com.solravia.type.FaqQueryParameters
import s4.Adapter
import s4.CustomScalarAdapters
import s4.b_2
import w4.JsonReader
import w4.JsonWriter

object FaqQueryParameters_InputAdapter :
    Adapter<FaqQueryParameters> {
  /**
   * Always throws, since this type is only sent as input and never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqQueryParameters = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaqQueryParameters,
  ) {
    // Only Optional.Present fields are written; absent ones emit no key at all, which differs from
    // sending null.
    if (value.answer is Optional.Present) {
      // The key is written before its value, as the JSON writer expects.
      writer.name("answer")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.answer)
    }
    if (value.question is Optional.Present) {
      writer.name("question")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.question)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      b_2.d(b_2.i).b(writer, customScalarAdapters, value.category)
    }
    if (value.includeCategories is Optional.Present) {
      writer.name("includeCategories")
      b_2.d(b_2.b(b_2.a(b_2.a))).b(writer, customScalarAdapters, value.includeCategories)
    }
    if (value.excludeCategories is Optional.Present) {
      writer.name("excludeCategories")
      b_2.d(b_2.b(b_2.a(b_2.a))).b(writer, customScalarAdapters, value.excludeCategories)
    }
    if (value.applications is Optional.Present) {
      writer.name("applications")
      b_2.d(b_2.b(b_2.a(Application_ResponseAdapter))).b(writer, customScalarAdapters, value.applications)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      b_2.d(b_2.b(PublishStatus_ResponseAdapter)).b(writer, customScalarAdapters, value.status)
    }
  }
}
