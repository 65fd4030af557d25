package com.pos.adapter

import com.pos.fragment.FormattedReceiptImpl_ResponseAdapter
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the nested CustomerUpdatePickup response. Data holds public, public holds
 * customerUpdatePickup, and that holds formattedReceipt. Every level here may be null.
 */
object CustomerUpdatePickup_ResponseAdapter {

  object CustomerUpdatePickup : JsonAdapter<com.pos.CustomerUpdatePickup.CustomerUpdatePickup1> {
    val RESPONSE_NAMES: List<String> = listOf("formattedReceipt")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerUpdatePickup.CustomerUpdatePickup1 {
      var _formattedReceipt: com.pos.CustomerUpdatePickup.FormattedReceipt? = null
      // Any selectName result other than 0 ends the loop. A key that never appears leaves its
      // field null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Of these adapters, only FormattedReceipt is given the true flag, and its fromJson
          // rewinds the reader.
          0 -> _formattedReceipt = ResponseAdapters.nullable(ResponseAdapters.obj(FormattedReceipt, true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.CustomerUpdatePickup1(
          formattedReceipt = _formattedReceipt
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerUpdatePickup.CustomerUpdatePickup1, adapterContext: AdapterContext) {
      writer.name("formattedReceipt")
      ResponseAdapters.nullable(ResponseAdapters.obj(FormattedReceipt, true)).toJson(writer, value.formattedReceipt, adapterContext)
    }
  }

  object Data : JsonAdapter<com.pos.CustomerUpdatePickup.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerUpdatePickup.Data {
      var _public: com.pos.CustomerUpdatePickup.Public? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _public = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.Data(
          public = _public
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerUpdatePickup.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public, adapterContext)
    }
  }

  object FormattedReceipt : JsonAdapter<com.pos.CustomerUpdatePickup.FormattedReceipt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerUpdatePickup.FormattedReceipt {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter parses the whole object, so __typename and the fragment fields come
      // from one JSON object.
      val _formattedReceipt = FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.fromJson(reader, adapterContext)
      // A formatted receipt with no __typename key makes the !! throw NullPointerException.
      return com.pos.CustomerUpdatePickup.FormattedReceipt(
        __typename!!,
        _formattedReceipt
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerUpdatePickup.FormattedReceipt, adapterContext: AdapterContext) {
      // __typename is written first. The fragment fields follow with no key of their own, so they
      // sit in the same object.
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      FormattedReceiptImpl_ResponseAdapter.FormattedReceipt.toJson(writer, value.formattedReceipt, adapterContext)
    }
  }

  object Public : JsonAdapter<com.pos.CustomerUpdatePickup.Public> {
    val RESPONSE_NAMES: List<String> = listOf("customerUpdatePickup")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerUpdatePickup.Public {
      var _customerUpdatePickup: com.pos.CustomerUpdatePickup.CustomerUpdatePickup1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerUpdatePickup = ResponseAdapters.nullable(ResponseAdapters.obj(CustomerUpdatePickup)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerUpdatePickup.Public(
          customerUpdatePickup = _customerUpdatePickup
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerUpdatePickup.Public, adapterContext: AdapterContext) {
      writer.name("customerUpdatePickup")
      ResponseAdapters.nullable(ResponseAdapters.obj(CustomerUpdatePickup)).toJson(writer, value.customerUpdatePickup, adapterContext)
    }
  }
}
