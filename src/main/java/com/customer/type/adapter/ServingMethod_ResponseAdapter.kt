/*
 * Reads a ServingMethod from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package com.customer.type.adapter

import com.customer.type.ServingMethod
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ServingMethod_ResponseAdapter : ScalarAdapter<ServingMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServingMethod {
    return ServingMethod.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServingMethod
  ) {
    // The value is written as a bare JSON value, after the caller has written the field name.
    writer.value(value.rawValue)
  }
}
