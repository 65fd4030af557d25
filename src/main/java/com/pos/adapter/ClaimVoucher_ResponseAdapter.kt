/*
 * Converts the JSON data of the ClaimVoucher operation to and from its Kotlin classes through
 * three nested adapters. Data reads the customer object, Customer reads claimVoucher, and
 * ClaimVoucher reads __typename and then hands that same object to the TalsabexVoucher fragment
 * adapter. Each fromJson loops on selectName and stops on any result other than a listed index, so
 * a field that never appears stays null.
 */
package com.pos.adapter

import com.pos.fragment.TalsabexVoucher
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

@Suppress(names = ["DEPRECATION"])
object ClaimVoucher_ResponseAdapter {
  /**
   * Adapter for the claimVoucher object: a __typename string plus the TalsabexVoucher fragment
   * fields, which are read from the same response object.
   */
  object ClaimVoucher : JsonAdapter<com.pos.ClaimVoucher.ClaimVoucher> {
    /**
     * Only __typename is matched in this first pass; the fragment's fields are read after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ClaimVoucher.ClaimVoucher {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Goes back to the start of the current object so the fragment adapter sees every field,
      // including those this loop passed over; this works because Customer wraps this adapter with
      // obj(true).
      reader.rewind()
      // The fragment's own adapter parses its fields, and the result is stored whole as
      // talsabexVoucher.
      val fragmentConditions: TalsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader, adapterContext)
      // If the object had no __typename, the variable is still null and !! throws
      // NullPointerException.
      return com.pos.ClaimVoucher.ClaimVoucher(
        __typename = __typename!!,
        talsabexVoucher = fragmentConditions
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ClaimVoucher.ClaimVoucher) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, with no
      // nested object, mirroring how fromJson read both from one object.
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, adapterContext, value.talsabexVoucher)
    }
  }

  object Customer : JsonAdapter<com.pos.ClaimVoucher.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("claimVoucher")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ClaimVoucher.Customer {
      var claimVoucher: com.pos.ClaimVoucher.ClaimVoucher? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the claimVoucher object before ClaimVoucher.fromJson runs, which
            // lets it rewind; nullable() turns a JSON null into a null claimVoucher.
            claimVoucher =
              ClaimVoucher.obj(true).nullable().fromJson(reader, adapterContext)
          }
          else -> break
        }
      }
      return com.pos.ClaimVoucher.Customer(
        claimVoucher = claimVoucher
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ClaimVoucher.Customer) {
      writer.name("claimVoucher")
      ClaimVoucher.obj(true).nullable().toJson(writer, adapterContext, value.claimVoucher)
    }
  }

  object Data : JsonAdapter<com.pos.ClaimVoucher.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.ClaimVoucher.Data {
      var customer: com.pos.ClaimVoucher.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Customer.fromJson reads its object in one pass
          // without rewinding.
          0 -> customer =
            Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ClaimVoucher.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.ClaimVoucher.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }
}
