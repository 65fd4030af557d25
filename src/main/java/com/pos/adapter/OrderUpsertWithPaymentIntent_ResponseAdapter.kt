package com.pos.adapter

import com.pos.OrderUpsertWithPaymentIntent
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.ClientOrderPaymentIntentImpl_ResponseAdapter
import com.pos.type.OrderErrorType
import com.pos.type.adapter.OrderErrorType_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

/**
 * Adapters for OrderUpsertWithPaymentIntent, one per nested selection: Data holds Customer,
 * Customer holds UpsertOrder, and UpsertOrder holds Order, PaymentIntentForOrder and a list of
 * Error.
 */
object OrderUpsertWithPaymentIntent_ResponseAdapter {
  object Data : JsonAdapter<OrderUpsertWithPaymentIntent.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.Data {
      var customer: OrderUpsertWithPaymentIntent.Customer? = null

      // The loop ends at the first index outside RESPONSE_NAMES, so an absent key leaves customer
      // null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer,
          adapterContext)
    }
  }

  object Customer : JsonAdapter<OrderUpsertWithPaymentIntent.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.Customer {
      var upsertOrder: OrderUpsertWithPaymentIntent.UpsertOrder? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertOrder = ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.Customer,
      adapterContext: AdapterContext
    ) {
      writer.name("upsertOrder")
      ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).toJson(writer,
          value.upsertOrder, adapterContext)
    }
  }

  object UpsertOrder : JsonAdapter<OrderUpsertWithPaymentIntent.UpsertOrder> {
    /**
     * The when branches match by position in this list: 0 is order, 1 paymentIntentForOrder, 2
     * errors. Reordering it without the branches fills the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "paymentIntentForOrder", "errors")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.UpsertOrder {
      var order: OrderUpsertWithPaymentIntent.Order? = null
      var paymentIntentForOrder:
          OrderUpsertWithPaymentIntent.PaymentIntentForOrder? = null
      var errors: List<OrderUpsertWithPaymentIntent.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Order and PaymentIntentForOrder call reader.rewind() in fromJson, and they are the
          // only adapters here built with the true flag. toJson passes the same flag.
          0 -> order = ResponseAdapters.nullable(ResponseAdapters.obj(Order,
              true)).fromJson(reader, adapterContext)
          1 -> paymentIntentForOrder =
              ResponseAdapters.nullable(ResponseAdapters.obj(PaymentIntentForOrder,
              true)).fromJson(reader, adapterContext)
          // A null value and a missing key both leave errors null rather than an empty list.
          2 -> errors = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Error)))
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.UpsertOrder(
        order = order,
        paymentIntentForOrder = paymentIntentForOrder,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.UpsertOrder,
      adapterContext: AdapterContext
    ) {
      // Names are written unconditionally, so the output always carries all three keys, even when
      // a value is null.
      writer.name("order")
      ResponseAdapters.nullable(ResponseAdapters.obj(Order, true)).toJson(writer, value.order,
          adapterContext)

      writer.name("paymentIntentForOrder")
      ResponseAdapters.nullable(ResponseAdapters.obj(PaymentIntentForOrder,
          true)).toJson(writer, value.paymentIntentForOrder, adapterContext)

      writer.name("errors")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Error))).toJson(writer,
          value.errors, adapterContext)
    }
  }

  object Order : JsonAdapter<OrderUpsertWithPaymentIntent.Order> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.Order {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // After the rewind, the fragment adapter meets __typename again along with its own fields,
      // so the key is read twice.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // This throws when the object had no __typename, because only branch 0 ever sets it.
      return OrderUpsertWithPaymentIntent.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.Order,
      adapterContext: AdapterContext
    ) {
      // No object is opened here. __typename and the fragment's fields both go into the object
      // already open on the writer.
      writer.name("__typename")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)

      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
          adapterContext)
    }
  }

  object PaymentIntentForOrder :
      JsonAdapter<OrderUpsertWithPaymentIntent.PaymentIntentForOrder> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.PaymentIntentForOrder {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // The fragment reads the whole object from its start, including the __typename already
      // consumed above.
      val clientOrderPaymentIntent =
          ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.fromJson(reader,
          adapterContext)

      // As in Order, a missing __typename makes the !! throw.
      return OrderUpsertWithPaymentIntent.PaymentIntentForOrder(
        __typename = __typename!!,
        clientOrderPaymentIntent = clientOrderPaymentIntent
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.PaymentIntentForOrder,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)

      ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.toJson(writer,
          value.clientOrderPaymentIntent, adapterContext)
    }
  }

  object Error : JsonAdapter<OrderUpsertWithPaymentIntent.Error> {
    val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsertWithPaymentIntent.Error {
      // Both fields are optional, so an error object with neither key yields an Error whose type
      // and humanMessage are both null.
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars use CustomScalarAdapters.DEFAULT, not adapterContext.
          0 -> type = ScalarAdapters.nullable(OrderErrorType_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> humanMessage = ScalarAdapters.nullableString.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.Error(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsertWithPaymentIntent.Error,
      adapterContext: AdapterContext
    ) {
      writer.name("type")
      ScalarAdapters.nullable(OrderErrorType_ResponseAdapter).toJson(writer,
          CustomScalarAdapters.DEFAULT, value.type)

      writer.name("humanMessage")
      ScalarAdapters.nullableString.toJson(writer, CustomScalarAdapters.DEFAULT,
          value.humanMessage)
    }
  }
}
