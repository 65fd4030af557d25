package com.pos.adapter

import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ResponseAdapters
import api.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

@Suppress(names = ["DEPRECATION"])
object ClaimVoucher_ResponseAdapter {
  /**
   * Adapter for the claimVoucher object: a __typename string plus the TalsabexVoucher fragment
   * fields, which are read from the same response object.
   */
  object ClaimVoucher : JsonAdapter<com.pos.ClaimVoucher.ClaimVoucher> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.ClaimVoucher.ClaimVoucher {
      var __typename: String? = null
      while(true) {
        // selectName returns the position of the matched entry in RESPONSE_NAMES, so the list
        // order fixes the branch numbers; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.skipValue()
      // The fragment's own adapter parses its fields, and the result is stored whole as
      // talsabexVoucher.
      val fragmentConditions: TalsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader, adapterContext)
      // Throws NullPointerException when the response carried no __typename.
      return com.pos.ClaimVoucher.ClaimVoucher(
        __typename = __typename!!,
        talsabexVoucher = fragmentConditions
      )
    }

    /**
     * Writes bare name/value pairs with no object braces of its own; the fragment's fields follow
     * __typename in the same object.
     */
    override fun toJson(writer: JsonWriter2, value: com.pos.ClaimVoucher.ClaimVoucher, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, value.talsabexVoucher, adapterContext)
    }
  }

  object Customer : JsonAdapter<com.pos.ClaimVoucher.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("claimVoucher")

    /**
     * claimVoucher stays null both for a JSON null and for an absent key, because the variable
     * starts as null.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.ClaimVoucher.Customer {
      var claimVoucher: com.pos.ClaimVoucher.ClaimVoucher? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            claimVoucher =
              ResponseAdapters.nullable(ResponseAdapters.obj(ClaimVoucher, true)).fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return com.pos.ClaimVoucher.Customer(
        claimVoucher = claimVoucher
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.ClaimVoucher.Customer, adapterContext: AdapterContext) {
      writer.name("claimVoucher")
      ResponseAdapters.nullable(ResponseAdapters.obj(ClaimVoucher, true)).toJson(writer, value.claimVoucher, adapterContext)
    }
  }

  object Data : JsonAdapter<com.pos.ClaimVoucher.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.ClaimVoucher.Data {
      var customer: com.pos.ClaimVoucher.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer =
            ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ClaimVoucher.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.ClaimVoucher.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }
}
