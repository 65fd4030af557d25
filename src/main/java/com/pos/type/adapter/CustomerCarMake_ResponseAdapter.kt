/*
 * Converts CustomerCarMake to and from its raw string form in JSON.
 */
package com.pos.type.adapter

import com.pos.type.CustomerCarMake
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerCarMake_ResponseAdapter : Adapter<CustomerCarMake> {
  /**
   * Reads the next string and maps it through safeValueOf. A null result from nextString fails at
   * the !! check.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCarMake = CustomerCarMake.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCarMake,
  ) {
    // Writes rawValue as a bare JSON value with no key, so the caller must write the name first.
    writer.value(value.rawValue)
  }
}
