/*
 * Converts the Remind operation's JSON response to and from nested models: Data holds an optional
 * Customer, which holds an optional Recipients, which holds an optional remindRecipient flag. Each
 * fromJson loops on selectName for its single key until the call returns a value other than 0,
 * then builds its model. No field is required, so a missing or null key at any level yields null
 * instead of an exception. toJson writes each key in the same order and nesting.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Remind_ResponseAdapter {
  object Recipients: Adapter<com.pos.Remind.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("remindRecipient")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.Remind.Recipients {
      // The value stays null if the loop ends without seeing remindRecipient, so an absent key and
      // a JSON null give the same result.
      var remindRecipient: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null as well as true or false.
          0 -> remindRecipient = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.Remind.Recipients(
        remindRecipient = remindRecipient
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.Remind.Recipients) {
      writer.name("remindRecipient")
      // A null remindRecipient is written as an explicit JSON null, so a round trip turns an
      // absent key into a present null.
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.remindRecipient)
    }
  }

  object Customer: Adapter<com.pos.Remind.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.Remind.Customer {
      var recipients: com.pos.Remind.Recipients? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Recipients never rewinds the reader.
          0 -> recipients = Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.Remind.Customer(
        recipients = recipients
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.Remind.Customer) {
      writer.name("recipients")
      Recipients.obj().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  object Data: Adapter<com.pos.Remind.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.Remind.Data {
      var customer: com.pos.Remind.Customer? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a response of {"customer": null} gives Data(customer = null)
          // instead of failing.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.Remind.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.Remind.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
