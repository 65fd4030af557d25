/*
 * Maps QuickOrderType to and from its JSON string: fromJson looks the string up with safeValueOf,
 * and toJson writes rawValue.
 */
package com.customer.type.adapter

import com.customer.type.QuickOrderType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object QuickOrderType_ResponseAdapter : ScalarAdapter<QuickOrderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuickOrderType {
    // The !! makes a null string fail with NullPointerException.
    return QuickOrderType.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuickOrderType
  ) {
    writer.value(value.rawValue)
  }
}
