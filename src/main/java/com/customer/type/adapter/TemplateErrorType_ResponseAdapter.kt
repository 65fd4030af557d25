/*
 * Maps TemplateErrorType to and from its JSON string. fromJson passes the string token it reads to
 * safeValueOf, and toJson writes rawValue back as a plain string.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


import com.customer.type.TemplateErrorType

object TemplateErrorType_ResponseAdapter : Adapter<TemplateErrorType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplateErrorType {
    // A null token is not accepted; the !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return TemplateErrorType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplateErrorType) {
    writer.value(value.rawValue)
  }
}
