package com.pos.adapter

import com.pos.OrderUpsert
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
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
 * Adapters for OrderUpsert. The nesting is the same as in OrderUpsertWithPaymentIntent, but
 * without a payment intent.
 */
object OrderUpsert_ResponseAdapter {
  object Data : JsonAdapter<OrderUpsert.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsert.Data {
      var customer: OrderUpsert.Customer? = null

      // Reading stops at the first index not in RESPONSE_NAMES. A missing customer key gives a
      // null customer.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsert.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsert.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("customer")
      ResponseAdapters.nullable(ResponseAdapters.obj(Customer)).toJson(writer, value.customer,
          adapterContext)
    }
  }

  object Customer : JsonAdapter<OrderUpsert.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsert.Customer {
      var upsertOrder: OrderUpsert.UpsertOrder? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertOrder = ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsert.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsert.Customer,
      adapterContext: AdapterContext
    ) {
      writer.name("upsertOrder")
      ResponseAdapters.nullable(ResponseAdapters.obj(UpsertOrder)).toJson(writer,
          value.upsertOrder, adapterContext)
    }
  }

  object UpsertOrder : JsonAdapter<OrderUpsert.UpsertOrder> {
    /**
     * Branch 0 is order and branch 1 is errors. The list order and the when branches must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "errors")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsert.UpsertOrder {
      var order: OrderUpsert.Order? = null
      var errors: List<OrderUpsert.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag goes with Order, whose fromJson rewinds the reader. toJson uses the same
          // flag.
          0 -> order = ResponseAdapters.nullable(ResponseAdapters.obj(Order,
              true)).fromJson(reader, adapterContext)
          // errors stays null when the key is absent or null. It never becomes an empty list here.
          1 -> errors = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Error)))
              .fromJson(reader, adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsert.UpsertOrder(
        order = order,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsert.UpsertOrder,
      adapterContext: AdapterContext
    ) {
      // Both keys are always written, even when their values are null.
      writer.name("order")
      ResponseAdapters.nullable(ResponseAdapters.obj(Order, true)).toJson(writer, value.order,
          adapterContext)

      writer.name("errors")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Error))).toJson(writer,
          value.errors, adapterContext)
    }
  }

  object Order : JsonAdapter<OrderUpsert.Order> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsert.Order {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.DEFAULT)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // The fragment adapter reads the object from its start again, so it also sees __typename.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // The !! throws when the response object had no __typename.
      return OrderUpsert.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsert.Order,
      adapterContext: AdapterContext
    ) {
      // This writes into the object already open on the writer, and the fragment adds its fields
      // to that same object.
      writer.name("__typename")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.DEFAULT, value.__typename)

      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
          adapterContext)
    }
  }

  object Error : JsonAdapter<OrderUpsert.Error> {
    val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        OrderUpsert.Error {
      // An error with neither key gives an Error whose type and humanMessage are both null.
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = ScalarAdapters.nullable(OrderErrorType_ResponseAdapter).fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          1 -> humanMessage = ScalarAdapters.nullableString.fromJson(reader,
              CustomScalarAdapters.DEFAULT)
          else -> break@loop
        }
      }

      return OrderUpsert.Error(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      value: OrderUpsert.Error,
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
