/*
 * Converts between JSON and the ClientReceipt fragment model, with one adapter object per model
 * type. The receipt adapter hands each nested object to the Store, Customer, Info, LineItem or
 * Totals adapter wrapped with obj(), and line items also with list(). Each fromJson walks the
 * current object's fields by their index in RESPONSE_NAMES, keeps the values in local nullables,
 * then builds the model, throwing if a required field is missing. Each toJson writes names and
 * values in a fixed order. Neither method opens or closes the enclosing JSON object, so the caller
 * or the obj() wrapper must do that around every call.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.adapter.Currency_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Only a namespace: it keeps no mutable state, and each nested adapter below is a singleton
 * object.
 */
public object ClientReceiptImpl_ResponseAdapter {
  /**
   * Top-level receipt adapter: nested parts go through the sibling adapters in this object, and
   * plain strings go through the built-in string adapter.
   */
  public object ClientReceipt : JsonAdapter<com.pos.fragment.ClientReceipt> {
    /**
     * Position matters: fromJson maps the index returned by selectName to a field by its place in
     * this list. Reordering the list without reordering the when branches would put values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "receiptId",
        "createdAt",
        "store",
        "customer",
        "info",
        "lineItems",
        "totals"
    )

    /**
     * Expects the reader to be already inside the receipt object. Keys may arrive in any order;
     * for {"totals":{...},"receiptId":"r1",...}, selectName gives 6 and then 0, and each branch
     * stores its value. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt {
      // Each slot starts as null, so at the end an absent field can be told apart from a field
      // that was read.
      var _receiptId: String? = null
      var _createdAt: String? = null
      var _store: com.pos.fragment.ClientReceipt.Store? = null
      var _customer: com.pos.fragment.ClientReceipt.Customer? = null
      var _info: com.pos.fragment.ClientReceipt.Info? = null
      var _lineItems: List<com.pos.fragment.ClientReceipt.LineItem>? = null
      var _totals: com.pos.fragment.ClientReceipt.Totals? = null
      // Loops until selectName returns something other than 0..6, which means no further listed
      // name remains in this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in scalars get CustomScalarAdapters.Empty rather than adapterContext, since they
          // do not use a custom scalar mapping.
          0 -> _receiptId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() wraps the Store adapter so that the braces of the nested JSON object are
          // consumed around its field reads. The caller's adapterContext is passed on to the
          // nested adapters.
          2 -> _store = Store.obj().fromJson(reader, adapterContext)
          3 -> _customer = Customer.obj().fromJson(reader, adapterContext)
          4 -> _info = Info.obj().fromJson(reader, adapterContext)
          // list() reads a JSON array and applies the wrapped object adapter to each element. An
          // empty array gives an empty list, which still passes the non-null check below.
          5 -> _lineItems = LineItem.obj().list().fromJson(reader, adapterContext)
          6 -> _totals = Totals.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Every receipt field is required: if a key never appeared, its slot is still null and !!
      // throws NullPointerException, so no partial receipt is returned.
      return com.pos.fragment.ClientReceipt(
        receiptId = _receiptId!!,
        createdAt = _createdAt!!,
        store = _store!!,
        customer = _customer!!,
        info = _info!!,
        lineItems = _lineItems!!,
        totals = _totals!!
      )
    }

    /**
     * Writes only the fields, not the surrounding braces, so the caller must begin the object
     * before this call and end it afterwards. The field order here follows RESPONSE_NAMES,
     * although fromJson does not depend on order.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt) {
      writer.name("receiptId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.receiptId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("store")
      Store.obj().toJson(writer, adapterContext, value.store)
      writer.name("customer")
      Customer.obj().toJson(writer, adapterContext, value.customer)
      writer.name("info")
      Info.obj().toJson(writer, adapterContext, value.info)
      writer.name("lineItems")
      // Writes an array holding one object per line item, in list order.
      LineItem.obj().list().toJson(writer, adapterContext, value.lineItems)
      writer.name("totals")
      Totals.obj().toJson(writer, adapterContext, value.totals)
    }
  }

  /**
   * All three store fields are required strings, so the same read-then-!! pattern as the receipt
   * applies.
   */
  public object Store : JsonAdapter<com.pos.fragment.ClientReceipt.Store> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "storeName",
        "storePhone",
        "storeAddress"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt.Store {
      var _storeName: String? = null
      var _storePhone: String? = null
      var _storeAddress: String? = null
      while(true) {
        // Same index rule as the receipt: 0..2 follow RESPONSE_NAMES, and any other result ends
        // the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _storePhone = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _storeAddress = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A missing storeName, storePhone or storeAddress makes !! throw.
      return com.pos.fragment.ClientReceipt.Store(
        storeName = _storeName!!,
        storePhone = _storePhone!!,
        storeAddress = _storeAddress!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt.Store) {
      writer.name("storeName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeName)
      writer.name("storePhone")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storePhone)
      writer.name("storeAddress")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeAddress)
    }
  }

  /**
   * Both customer fields are optional, so this adapter does not throw for a missing key.
   */
  public object Customer : JsonAdapter<com.pos.fragment.ClientReceipt.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "customerName",
        "customerPhoneNumber"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt.Customer {
      var _customerName: String? = null
      var _customerPhoneNumber: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null and returns Kotlin null for it.
          0 -> _customerName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _customerPhoneNumber = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // No !! here: an absent key and a key set to null both end up as null.
      return com.pos.fragment.ClientReceipt.Customer(
        customerName = _customerName,
        customerPhoneNumber = _customerPhoneNumber
      )
    }

    /**
     * A null field is written as an explicit JSON null rather than left out, so both keys always
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt.Customer) {
      writer.name("customerName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)
      writer.name("customerPhoneNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerPhoneNumber)
    }
  }

  /**
   * Mixes optional and required fields; only recipientAddress must be present.
   */
  public object Info : JsonAdapter<com.pos.fragment.ClientReceipt.Info> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "deliveryWindowStart",
        "deliveryWindowEnd",
        "shippingMethod",
        "recipientAddress"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt.Info {
      var _deliveryWindowStart: String? = null
      var _deliveryWindowEnd: String? = null
      var _shippingMethod: String? = null
      var _recipientAddress: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The delivery window bounds and the shipping method may be null.
          0 -> _deliveryWindowStart = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _deliveryWindowEnd = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _shippingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // recipientAddress uses the non-null StringAdapter, unlike the three fields before it.
          3 -> _recipientAddress = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"recipientAddress":"A"} on its own yields an Info with three nulls and
      // recipientAddress "A". Without recipientAddress, !! throws.
      return com.pos.fragment.ClientReceipt.Info(
        deliveryWindowStart = _deliveryWindowStart,
        deliveryWindowEnd = _deliveryWindowEnd,
        shippingMethod = _shippingMethod,
        recipientAddress = _recipientAddress!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt.Info) {
      writer.name("deliveryWindowStart")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryWindowStart)
      writer.name("deliveryWindowEnd")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryWindowEnd)
      writer.name("shippingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.shippingMethod)
      writer.name("recipientAddress")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.recipientAddress)
    }
  }

  /**
   * Adapter for one element of the receipt's lineItems array, which ClientReceipt reads through
   * obj().list().
   */
  public object LineItem : JsonAdapter<com.pos.fragment.ClientReceipt.LineItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "total",
        "description",
        "quantity"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt.LineItem {
      var _name: String? = null
      var _total: Int? = null
      var _description: String? = null
      var _quantity: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // total and quantity are read as JSON integers into Int.
          1 -> _total = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // description is the only optional line item field.
          2 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"name":"Tea","total":300,"quantity":2} gives description null, while leaving out
      // quantity makes !! throw.
      return com.pos.fragment.ClientReceipt.LineItem(
        name = _name!!,
        total = _total!!,
        description = _description,
        quantity = _quantity!!
      )
    }

    /**
     * Like the other toJson methods, this writes the fields without braces; description is written
     * as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt.LineItem) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("total")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * total, subtotal and taxes are required integers, while tip, deliveryFee and currency may be
   * null.
   */
  public object Totals : JsonAdapter<com.pos.fragment.ClientReceipt.Totals> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "total",
        "subtotal",
        "tip",
        "taxes",
        "deliveryFee",
        "currency"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.pos.fragment.ClientReceipt.Totals {
      var _total: Int? = null
      var _subtotal: Int? = null
      var _tip: Int? = null
      var _taxes: Int? = null
      var _deliveryFee: Int? = null
      var _currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _subtotal = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter lets tip be absent or JSON null; both give null.
          2 -> _tip = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _taxes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _deliveryFee = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum adapter is wrapped with nullable(), which returns null for a JSON null and
          // otherwise delegates to Currency_ResponseAdapter.
          5 -> _currency = Currency_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"total":1250,"subtotal":1100,"taxes":150} gives tip, deliveryFee and currency
      // all null. No relation among the amounts is checked here.
      return com.pos.fragment.ClientReceipt.Totals(
        total = _total!!,
        subtotal = _subtotal!!,
        tip = _tip,
        taxes = _taxes!!,
        deliveryFee = _deliveryFee,
        currency = _currency
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.ClientReceipt.Totals) {
      writer.name("total")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("subtotal")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtotal)
      writer.name("tip")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tip)
      writer.name("taxes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.taxes)
      writer.name("deliveryFee")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.deliveryFee)
      // currency goes through the same nullable() wrapper, so a null currency is written as JSON
      // null.
      writer.name("currency")
      Currency_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.currency)
    }
  }
}
