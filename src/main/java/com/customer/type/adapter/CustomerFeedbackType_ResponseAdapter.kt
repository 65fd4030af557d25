/*
 * Converts the CustomerFeedbackType enum to and from its raw JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.CustomerFeedbackType

object CustomerFeedbackType_ResponseAdapter : Adapter<CustomerFeedbackType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFeedbackType {
    // The !! rejects a JSON null with an exception. The non-null string then goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return CustomerFeedbackType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerFeedbackType,
  ) {
    // Writes rawValue, the enum's string form.
    writer.value(value.rawValue)
  }
}
