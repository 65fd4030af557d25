/*
 * Converts the CreateCardSetup operation's JSON data to and from its Kotlin classes through three
 * nested adapters. Data reads customer, Customer reads createCardSetup, and CreateCardSetup reads
 * the two strings setupIntentId and clientSecret. Every fromJson loops on selectName, stores each
 * matched field by its index in RESPONSE_NAMES, and leaves the loop on any other result. Each
 * nested object goes through obj() for its braces and through nullable(), so a JSON null becomes a
 * null property.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

@Suppress(names = ["DEPRECATION"])
object CreateCardSetup_ResponseAdapter {
  object CreateCardSetup : Adapter<com.pos.CreateCardSetup.CreateCardSetupPayload> {
    /**
     * Each name's position in this list is the when branch that stores it: 0 is setupIntentId and
     * 1 is clientSecret.
     */
    val RESPONSE_NAMES: List<String> = listOf("setupIntentId", "clientSecret")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CreateCardSetup.CreateCardSetupPayload {
      var setupIntentId: String? = null
      var clientSecret: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setupIntentId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> clientSecret = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required. If either name never appeared, its variable is still null and !!
      // throws NullPointerException, so a payload holding only setupIntentId fails.
      return com.pos.CreateCardSetup.CreateCardSetupPayload(
        setupIntentId = setupIntentId!!,
        clientSecret = clientSecret!!
      )
    }

    /**
     * No begin or end object calls are made here; the obj() wrapper used by Customer writes the
     * braces around these two fields.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CreateCardSetup.CreateCardSetupPayload) {
      writer.name("setupIntentId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.setupIntentId)
      writer.name("clientSecret")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.clientSecret)
    }
  }

  object Customer : JsonAdapter<com.pos.CreateCardSetup.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("createCardSetup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CreateCardSetup.Customer {
      var createCardSetup: com.pos.CreateCardSetup.CreateCardSetupPayload? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // No buffering is requested because CreateCardSetup.fromJson reads its object in a
            // single pass.
            createCardSetup =
              CreateCardSetup.obj().nullable().fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return com.pos.CreateCardSetup.Customer(
        createCardSetup = createCardSetup
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CreateCardSetup.Customer) {
      writer.name("createCardSetup")
      CreateCardSetup.obj().nullable().toJson(writer,
          adapterContext, value.createCardSetup)
    }
  }

  object Data : JsonAdapter<com.pos.CreateCardSetup.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CreateCardSetup.Data {
      var customer: com.pos.CreateCardSetup.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null customer leaves Data.customer null rather than failing.
          0 -> customer =
            Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.CreateCardSetup.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CreateCardSetup.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
