/*
 * Converts ProductModifierSpecialSubtype to and from a JSON string for Apollo: fromJson passes the
 * string read to safeValueOf, and toJson writes the value's rawValue.
 */
package com.customer.type.adapter

import com.customer.type.ProductModifierSpecialSubtype
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ScalarAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ProductModifierSpecialSubtype_ResponseAdapter : ScalarAdapter<ProductModifierSpecialSubtype> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductModifierSpecialSubtype {
    // The !! throws NullPointerException if nextString returns null, so a null in the response
    // fails this read.
    return ProductModifierSpecialSubtype.safeValueOf(reader.nextString()!!)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductModifierSpecialSubtype
  ) {
    writer.value(value.rawValue)
  }
}
