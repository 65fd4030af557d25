package com.pos.adapter

import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for CustomerVouchers. Data holds customer, and that customer holds a second customer
 * object with the activeVouchers list.
 */
object CustomerVouchers_ResponseAdapter {

  object ActiveVoucher : JsonAdapter<com.pos.CustomerVouchers.ActiveVoucher> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerVouchers.ActiveVoucher {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Each voucher object is read twice, first for __typename and then whole by the
      // TalsabexVoucher fragment.
      val _talsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader, adapterContext)
      // A voucher without __typename makes the !! throw NullPointerException.
      return com.pos.CustomerVouchers.ActiveVoucher(
        __typename!!,
        _talsabexVoucher
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerVouchers.ActiveVoucher, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its fields right after __typename, with no key of its own, so both
      // share one object.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, value.talsabexVoucher, adapterContext)
    }
  }

  object Customer : JsonAdapter<com.pos.CustomerVouchers.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerVouchers.Customer {
      var _customer: com.pos.CustomerVouchers.Customer1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both levels are keyed "customer" and both may be null. Customer1 is the inner one that
          // holds the vouchers.
          0 -> _customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer1)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerVouchers.Customer(
          customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerVouchers.Customer, adapterContext: AdapterContext) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer1)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer1 : JsonAdapter<com.pos.CustomerVouchers.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("activeVouchers")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerVouchers.Customer1 {
      var _activeVouchers: List<com.pos.CustomerVouchers.ActiveVoucher>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other fields, activeVouchers is not wrapped in nullable. If the key is
          // missing, the !! below throws. An empty list stays empty.
          0 -> _activeVouchers = ResponseAdapters.list(ResponseAdapters.obj(ActiveVoucher, true)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerVouchers.Customer1(
        activeVouchers = _activeVouchers!!
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerVouchers.Customer1, adapterContext: AdapterContext) {
      writer.name("activeVouchers")
      ResponseAdapters.list(ResponseAdapters.obj(ActiveVoucher, true)).toJson(writer, value.activeVouchers, adapterContext)
    }
  }

  object Data : JsonAdapter<com.pos.CustomerVouchers.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.CustomerVouchers.Data {
      var _customer: com.pos.CustomerVouchers.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerVouchers.Data(
          customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, value: com.pos.CustomerVouchers.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }
}
