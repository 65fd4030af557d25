package com.pos.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

public object ClientCustomerImpl_ResponseAdapter {
  public object ClientCustomer : JsonAdapter<com.pos.fragment.ClientCustomer> {
    /**
     * The when branches in fromJson depend on this order: 0 is userId and 1 is name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userId", "name")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.pos.fragment.ClientCustomer {
      var userId: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // userId!! throws NullPointerException when the input had no userId, so a customer is never
      // built without one.
      return com.pos.fragment.ClientCustomer(
        userId = userId!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: com.pos.fragment.ClientCustomer,
      adapterContext: AdapterContext,
    ) {
      writer.name("userId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
