/*
 * Writes ValidateLineupInput as a single menuItemIds entry that holds a JSON array of strings.
 * Reading throws.
 */
package com.customer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.customer.type.ValidateLineupInput

object ValidateLineupInput_InputAdapter : Adapter<ValidateLineupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLineupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateLineupInput,
  ) {
    writer.name("menuItemIds")
    // list() wraps StringAdapter so that each id is written as one array element, in list order.
    // An empty list gives an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.menuItemIds)
  }
}
