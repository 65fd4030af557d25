/*
 * Maps the App enum to and from a JSON string: fromJson resolves the string it reads through
 * safeValueOf, and toJson writes rawValue back.
 */
package com.auth.type.adapter

import com.auth.type.App
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object App_ResponseAdapter : ScalarAdapter<App> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
    // A JSON null makes the !! throw.
    return App.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: App
  ) {
    writer.value(value.rawValue)
  }
}
