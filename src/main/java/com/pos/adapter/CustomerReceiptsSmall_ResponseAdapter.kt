/*
 * Converts the CustomerReceiptsSmall response between JSON and Kotlin models: Data has an optional
 * customer, Customer has an optional array of receipts, and each CustomerReceipt has seven scalar
 * and enum fields. Parsing goes top-down, with each level calling the next through obj(), which
 * handles the object braces. The list() and nullable() wrappers deal with the array and with JSON
 * nulls around the element adapter. Within CustomerReceipt only receiptId is required, and the
 * other six fields may be absent or null. toJson walks the same path and writes every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package com.pos.adapter

import com.pos.CustomerReceiptsSmall
import com.pos.type.Currency
import com.pos.type.SourceType
import com.pos.type.adapter.Currency_ResponseAdapter
import com.pos.type.adapter.SourceType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerReceiptsSmall_ResponseAdapter {
  object Customer : Adapter<CustomerReceiptsSmall.Customer> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerReceiptsSmall.Customer {
      var customerReceipts: List<CustomerReceiptsSmall.CustomerReceipt>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerReceipts =
              CustomerReceipt.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerReceiptsSmall.Customer(
        customerReceipts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerReceiptsSmall.Customer,
    ) {
      writer.name("customerReceipts")
      CustomerReceipt.obj().list().nullable().toJson(writer, adapterContext, value.customerReceipts)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerReceipts")
  }

  object CustomerReceipt : Adapter<CustomerReceiptsSmall.CustomerReceipt> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerReceiptsSmall.CustomerReceipt {
      var receiptId: String? = null
      var name: String? = null
      var createdAt: String? = null
      var total: Int? = null
      var orderId: String? = null
      var currency: Currency? = null
      var sourceType: SourceType? = null
      // Each selectName result is an index into RESPONSE_NAMES, so branch 3 is total and branch 6
      // is sourceType. Fields can arrive in any order, and any field not present keeps its null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> createdAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> total = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> orderId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The Currency and SourceType enums go through their type adapters wrapped in
          // nullable(), so a JSON null gives a null value.
          5 -> currency = Currency_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          6 -> sourceType = SourceType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // receiptId!! throws if the receipt had no receiptId; every other field is passed through as
      // read, possibly null.
      return CustomerReceiptsSmall.CustomerReceipt(
        receiptId!!,
        name,
        createdAt,
        total,
        orderId,
        currency,
        sourceType
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, writing JSON null for null values; the
     * enclosing obj() adds the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerReceiptsSmall.CustomerReceipt,
    ) {
      writer.name("receiptId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("total")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderId)
      writer.name("currency")
      Currency_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.currency)
      writer.name("sourceType")
      SourceType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.sourceType)
    }

    /**
     * Reordering this list requires renumbering the when branches in fromJson to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("receiptId", "name", "createdAt", "total",
        "orderId", "currency", "sourceType")
  }

  object Data : Adapter<CustomerReceiptsSmall.Data> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CustomerReceiptsSmall.Data {
      var customer: CustomerReceiptsSmall.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null customer yields a Data with a null customer.
          0 -> customer = Customer.obj().nullable()
              .fromJson(reader, adapterContext)
          else -> break
        }
      }
      return CustomerReceiptsSmall.Data(
        customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: CustomerReceiptsSmall.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }
}
