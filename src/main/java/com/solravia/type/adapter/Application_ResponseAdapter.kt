/*
 * Converts the Application enum to and from its JSON string form. fromJson reads a string and maps
 * it with safeValueOf, and toJson writes rawValue back out.
 */
package com.solravia.type.adapter

import com.solravia.type.Application
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object Application_ResponseAdapter : Adapter<Application> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application {
    // nextString() is declared nullable, and !! turns a null result into a NullPointerException.
    val string = reader.nextString()!!
    return Application.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Application
  ) {
    writer.value(value.rawValue)
  }
}
