/*
 * Writes a FaqQueryParameters input object as JSON fields for a GraphQL request. Each field is
 * written only when it is Optional.Present, so an absent field is left out of the request
 * entirely, while a present null is still sent as null.
 */
package com.solravia.type.adapter

import com.apollographql.apollo3.api.Optional
import com.solravia.type.FaqQueryParameters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object FaqQueryParameters_InputAdapter :
    Adapter<FaqQueryParameters> {
  /**
   * Throws on every call, since this input type never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaqQueryParameters = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FaqQueryParameters,
  ) {
    // The field name has to be written before its value, and present() unwraps the Optional while
    // the nullable adapter emits null for a present null.
    if (value.answer is Optional.Present) {
      writer.name("answer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.answer)
    }
    if (value.question is Optional.Present) {
      writer.name("question")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.question)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.includeCategories is Optional.Present) {
      writer.name("includeCategories")
      // A category list may be null as a whole, but its string elements may not.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.includeCategories)
    }
    if (value.excludeCategories is Optional.Present) {
      writer.name("excludeCategories")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludeCategories)
    }
    if (value.applications is Optional.Present) {
      writer.name("applications")
      // Applications and status reuse the Application and PublishStatus response adapters to write
      // their values.
      Application_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.applications)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      PublishStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
