/*
 * Converts the JSON response of the CustomerVouchers query to and from its model. Reading starts
 * at Data, which follows customer into Customer. Customer's own customer field leads to Customer1,
 * whose activeVouchers list is read element by element through ActiveVoucher. Each voucher
 * combines its __typename with the TalsabexVoucher fragment, which is read again from the same
 * buffered object. Writing mirrors this chain.
 */
package com.pos.adapter

import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerVouchers_ResponseAdapter {

  object ActiveVoucher : JsonAdapter<com.pos.CustomerVouchers.ActiveVoucher> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerVouchers.ActiveVoucher {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Each voucher object is read twice, first for __typename and then whole by the
      // TalsabexVoucher fragment.
      val _talsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader, adapterContext)
      // If the voucher object had no __typename, the !! throws rather than building an
      // ActiveVoucher.
      return com.pos.CustomerVouchers.ActiveVoucher(
        __typename!!,
        _talsabexVoucher
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerVouchers.ActiveVoucher) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the voucher object that the list's obj adapter already
      // opened, directly after __typename.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext, value.talsabexVoucher)
    }
  }

  object Customer : JsonAdapter<com.pos.CustomerVouchers.Customer> {
    /**
     * Customer and Customer1 both use the field name customer, one nested inside the other, so the
     * response path is data.customer.customer.activeVouchers.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerVouchers.Customer {
      var _customer: com.pos.CustomerVouchers.Customer1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerVouchers.Customer(
          customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerVouchers.Customer) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  object Customer1 : JsonAdapter<com.pos.CustomerVouchers.Customer1> {
    val RESPONSE_NAMES: List<String> = listOf("activeVouchers")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerVouchers.Customer1 {
      var _activeVouchers: List<com.pos.CustomerVouchers.ActiveVoucher>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that ActiveVoucher can rewind it. The list
          // itself is not wrapped in nullable(), and an empty array yields an empty list.
          0 -> _activeVouchers = ActiveVoucher.obj(true).list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // If activeVouchers never appeared in the object, the !! throws instead of returning a
      // Customer1.
      return com.pos.CustomerVouchers.Customer1(
        activeVouchers = _activeVouchers!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerVouchers.Customer1) {
      writer.name("activeVouchers")
      ActiveVoucher.obj(true).list().toJson(writer, adapterContext, value.activeVouchers)
    }
  }

  object Data : JsonAdapter<com.pos.CustomerVouchers.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.CustomerVouchers.Data {
      var _customer: com.pos.CustomerVouchers.Customer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // customer is nullable at this level, so a null customer ends the read here and Data
          // holds null.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.pos.CustomerVouchers.Data(
          customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.CustomerVouchers.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
