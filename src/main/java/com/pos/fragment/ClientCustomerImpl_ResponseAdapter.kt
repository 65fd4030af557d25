/*
 * Reads and writes ClientCustomer fragment JSON. fromJson collects userId and name in whatever
 * order selectName matches them and then builds the data class. toJson writes both fields back in
 * the fixed list order.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClientCustomerImpl_ResponseAdapter {
  public object ClientCustomer : JsonAdapter<com.pos.fragment.ClientCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "name")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientCustomer {
      // userId is nullable only while reading. If the JSON never supplies it, the userId!! below
      // throws a NullPointerException.
      var userId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.ClientCustomer(
        userId = userId!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.ClientCustomer,
    ) {
      // This writes into an object the caller has already opened and does not open or close one
      // itself.
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
