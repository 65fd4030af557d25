/*
 * Converts the JSON response of the CustomerUpdatePickup operation to and from its Kotlin model,
 * with one adapter object for each level of nesting. Reading starts at Data, which reads "public"
 * through Public. Public reads "customerUpdatePickup" through CustomerUpdatePickup, and that reads
 * "formattedReceipt" through FormattedReceipt. FormattedReceipt then hands the same JSON object to
 * the FormattedReceipt fragment adapter. Writing follows the same chain, with each level emitting
 * its field name and passing the value to the next adapter.
 */
package com.pos.adapter

import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

object CustomerUpdatePickup_ResponseAdapter {

  object CustomerUpdatePickup : Adapter<com.pos.CustomerUpdatePickup.CustomerUpdatePickup> {
    /**
     * selectName returns the position of a matched name in this list, so the `when` branch 0 must
     * stay in step with the list order.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedReceipt")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerUpdatePickup.CustomerUpdatePickup {
      var _formattedReceipt: com.pos.CustomerUpdatePickup.FormattedReceipt? = null
      // Listed fields are read in whatever order they arrive. The loop stops on the first result
      // other than 0, which selectName returns once the object has no more listed names. If
      // formattedReceipt never appears, the field stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole receipt object so FormattedReceipt.fromJson can rewind it
          // and let the fragment adapter read it a second time. nullable() turns a JSON null into
          // a null model field.
          0 -> _formattedReceipt = FormattedReceipt.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.CustomerUpdatePickup(
          formattedReceipt = _formattedReceipt
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerUpdatePickup.CustomerUpdatePickup) {
      writer.name("formattedReceipt")
      // The name is always written, so a null receipt comes out as an explicit JSON null rather
      // than being left out.
      FormattedReceipt.obj(true).nullable().toJson(writer, adapterContext, value.formattedReceipt)
    }
  }

  object Data : JsonAdapter<com.pos.CustomerUpdatePickup.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerUpdatePickup.Data {
      var _public: com.pos.CustomerUpdatePickup.Public? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Public is read with obj() without buffering, because its adapter never rewinds the
          // reader.
          0 -> _public = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.Data(
          public = _public
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerUpdatePickup.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object FormattedReceipt : JsonAdapter<com.pos.CustomerUpdatePickup.FormattedReceipt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerUpdatePickup.FormattedReceipt {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain string, so it is read with the empty scalar adapters instead of
          // the caller's adapterContext.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _formattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader, adapterContext)
      // If the object had no __typename, the !! throws a NullPointerException instead of building
      // a model.
      return com.pos.CustomerUpdatePickup.FormattedReceipt(
        __typename!!,
        _formattedReceipt
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerUpdatePickup.FormattedReceipt) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No object is opened here, because the surrounding obj adapter has already opened it. The
      // fragment's fields are therefore written into the same object, right after __typename.
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer, adapterContext, value.formattedReceipt)
    }
  }

  object Public : JsonAdapter<com.pos.CustomerUpdatePickup.Public> {
    val RESPONSE_NAMES: List<String> = listOf("customerUpdatePickup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerUpdatePickup.Public {
      var _customerUpdatePickup: com.pos.CustomerUpdatePickup.CustomerUpdatePickup? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with formattedReceipt, a missing or null customerUpdatePickup leaves this field
          // null rather than failing.
          0 -> _customerUpdatePickup = CustomerUpdatePickup.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.Public(
          customerUpdatePickup = _customerUpdatePickup
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerUpdatePickup.Public) {
      writer.name("customerUpdatePickup")
      CustomerUpdatePickup.obj().nullable().toJson(writer, adapterContext, value.customerUpdatePickup)
    }
  }
}
