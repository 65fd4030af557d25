package com.pos.adapter

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

@Suppress(names = ["DEPRECATION"])
object CreateCardSetup_ResponseAdapter {
  /**
   * Both fields are required: fromJson throws NullPointerException if either setupIntentId or
   * clientSecret is missing.
   */
  object CreateCardSetup : JsonAdapter<com.pos.CreateCardSetup.CreateCardSetup> {
    val RESPONSE_NAMES: List<String> = listOf("setupIntentId", "clientSecret")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.CreateCardSetup.CreateCardSetup {
      var setupIntentId: String? = null
      var clientSecret: String? = null
      while(true) {
        // Index 0 maps to setupIntentId and 1 to clientSecret, matching RESPONSE_NAMES order, so
        // reordering the list without the branches would swap the two values.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setupIntentId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> clientSecret = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.CreateCardSetup.CreateCardSetup(
        setupIntentId = setupIntentId!!,
        clientSecret = clientSecret!!
      )
    }

    /**
     * Writes the pairs in RESPONSE_NAMES order, with no object braces of its own.
     */
    override fun toJson(writer: JsonWriter2, value: com.pos.CreateCardSetup.CreateCardSetup, adapterContext: AdapterContext) {
      writer.name("setupIntentId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.setupIntentId)
      writer.name("clientSecret")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.clientSecret)
    }
  }

  object Customer : JsonAdapter<com.pos.CreateCardSetup.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("createCardSetup")

    /**
     * createCardSetup may be null, either from a JSON null or because the key never appeared,
     * since the variable starts as null.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.CreateCardSetup.Customer {
      var createCardSetup: com.pos.CreateCardSetup.CreateCardSetup? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            createCardSetup =
              ResponseAdapters.nullable(ResponseAdapters.obj(CreateCardSetup)).fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return com.pos.CreateCardSetup.Customer(
        createCardSetup = createCardSetup
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.CreateCardSetup.Customer, adapterContext: AdapterContext) {
      writer.name("createCardSetup")
      ResponseAdapters.nullable(ResponseAdapters.obj(CreateCardSetup)).toJson(writer,
          value.createCardSetup, adapterContext)
    }
  }

  /**
   * Root of the response; customer is nullable and left null when absent.
   */
  object Data : JsonAdapter<com.pos.CreateCardSetup.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.CreateCardSetup.Data {
      var customer: com.pos.CreateCardSetup.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
            ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.CreateCardSetup.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.CreateCardSetup.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }
}
