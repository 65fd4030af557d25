/*
 * Turns the CustomerArrived JSON response into nested Kotlin objects and back, with one adapter
 * object per level: Data holds public, which holds customerArrivedForPickup, which holds
 * formattedReceipt. Each fromJson reads its keys in a loop and passes each nested object to the
 * next level's adapter, wrapped by obj() and nullable(), so a JSON null at any level gives a null
 * property rather than an error. At the deepest level, FormattedReceipt reads __typename, rewinds,
 * and passes the same object to the formatted-receipt fragment adapter. toJson follows the same
 * path and writes every key, even when its value is null.
 */
package com.pos.adapter

import com.pos.CustomerArrived
import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CustomerArrived_ResponseAdapter {
  public object Data : Adapter<CustomerArrived.Data> {
    /**
     * The position of a name here is the index selectName returns, so "public" maps to branch 0,
     * which is the only branch that stores a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "public"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerArrived.Data {
      var `public`: CustomerArrived.Public? = null

      // The loop ends when selectName gives no index from RESPONSE_NAMES, which falls to the else
      // branch; a repeated "public" key would just assign the variable again.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `public` = Public.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // If the key never appears, public stays null and Data is still built, because the property
      // is nullable.
      return CustomerArrived.Data(
        `public` = `public`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerArrived.Data,
    ) {
      writer.name("public")
      // nullable() writes a JSON null for a null value, so the "public" key always appears in the
      // output.
      Public.obj().nullable().toJson(writer, adapterContext,
          value.`public`)
    }
  }

  public object Public : Adapter<CustomerArrived.Public> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerArrivedForPickup"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerArrived.Public {
      var customerArrivedForPickup: CustomerArrived.CustomerArrivedForPickup? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerArrivedForPickup =
              CustomerArrivedForPickup.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerArrived.Public(
        customerArrivedForPickup = customerArrivedForPickup
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerArrived.Public,
    ) {
      writer.name("customerArrivedForPickup")
      CustomerArrivedForPickup.obj().nullable().toJson(writer,
          adapterContext, value.customerArrivedForPickup)
    }
  }

  public object CustomerArrivedForPickup : Adapter<CustomerArrived.CustomerArrivedForPickup> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "formattedReceipt"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerArrived.CustomerArrivedForPickup {
      var formattedReceipt: CustomerArrived.FormattedReceipt? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which FormattedReceipt.fromJson needs because it rewinds
          // the reader to read the same fields a second time; the levels that never rewind use
          // plain obj().
          0 -> formattedReceipt =
              FormattedReceipt.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerArrived.CustomerArrivedForPickup(
        formattedReceipt = formattedReceipt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerArrived.CustomerArrivedForPickup,
    ) {
      writer.name("formattedReceipt")
      FormattedReceipt.obj(true).nullable().toJson(writer, adapterContext,
          value.formattedReceipt)
    }
  }

  public object FormattedReceipt : Adapter<CustomerArrived.FormattedReceipt> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        CustomerArrived.FormattedReceipt {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter starts again from the first key and gets the caller's adapterContext,
      // so custom scalars in the receipt fields still resolve.
      val formattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader,
          adapterContext)

      // __typename!! throws a NullPointerException if the object had no __typename key.
      return CustomerArrived.FormattedReceipt(
        __typename = __typename!!,
        formattedReceipt = formattedReceipt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerArrived.FormattedReceipt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No new object is opened here, so the fragment's fields are written into the same object
      // that already holds __typename.
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer,
          adapterContext, value.formattedReceipt)
    }
  }
}
