/*
 * Converts the JSON response of the upsert-with-payment-intent operation to and from the nested
 * OrderUpsertWithPaymentIntent model, with one adapter object per level. Reading goes Data →
 * Customer → UpsertOrder. There, order and paymentIntentForOrder are read in buffered mode, so
 * Order and PaymentIntentForOrder can take __typename, rewind and hand the whole object to a
 * fragment adapter. The errors field is a nullable list of nullable Error entries. Writing walks
 * the same path, emits every field name and writes JSON null for absent values, while each
 * fromJson matches keys through selectName so their order in the JSON does not matter.
 */
package com.pos.adapter

import com.pos.OrderUpsertWithPaymentIntent
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.ClientOrderPaymentIntentImpl_ResponseAdapter
import com.pos.type.OrderErrorType
import com.pos.type.adapter.OrderErrorType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderUpsertWithPaymentIntent_ResponseAdapter {
  object Data : JsonAdapter<OrderUpsertWithPaymentIntent.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so "customer" at 0 must
     * stay paired with the 0 branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.Data {
      // Stays null when the key is absent or holds JSON null, so the returned Data may carry no
      // customer.
      var customer: OrderUpsertWithPaymentIntent.Customer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.Data
    ) {
      writer.name("customer")
      // nullable() writes JSON null when value.customer is null instead of calling
      // Customer.toJson.
      Customer.obj().nullable().toJson(writer, adapterContext,
          value.customer)
    }
  }

  object Customer : JsonAdapter<OrderUpsertWithPaymentIntent.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.Customer {
      // Left null if "upsertOrder" never matches, and the resulting Customer then carries null.
      var upsertOrder: OrderUpsertWithPaymentIntent.UpsertOrder? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertOrder = UpsertOrder.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsertWithPaymentIntent.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.Customer
    ) {
      writer.name("upsertOrder")
      UpsertOrder.obj().nullable().toJson(writer,
          adapterContext, value.upsertOrder)
    }
  }

  object UpsertOrder : JsonAdapter<OrderUpsertWithPaymentIntent.UpsertOrder> {
    /**
     * Indices 0, 1 and 2 here map to order, paymentIntentForOrder and errors in the when below;
     * reordering the list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "paymentIntentForOrder", "errors")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.UpsertOrder {
      var order: OrderUpsertWithPaymentIntent.Order? = null
      var paymentIntentForOrder:
          OrderUpsertWithPaymentIntent.PaymentIntentForOrder? = null
      var errors: List<OrderUpsertWithPaymentIntent.Error?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the order object so Order.fromJson can rewind after reading
          // __typename.
          0 -> order = Order.obj(true).nullable().fromJson(reader, adapterContext)
          // Buffered for the same reason as order, because PaymentIntentForOrder also rewinds
          // before reading its fragment.
          1 -> paymentIntentForOrder =
              PaymentIntentForOrder.obj(true).nullable().fromJson(reader, adapterContext)
          // Both the list and its elements are nullable: a null errors value reads as null, and an
          // array like [null, {...}] gives a list whose first entry is null.
          2 -> errors = Error.obj().nullable().list().nullable()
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.UpsertOrder
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, adapterContext,
          value.order)

      writer.name("paymentIntentForOrder")
      PaymentIntentForOrder.obj(true).nullable().toJson(writer, adapterContext, value.paymentIntentForOrder)

      writer.name("errors")
      // A null errors list is written as JSON null, and null elements inside a list are written as
      // null entries.
      Error.obj().nullable().list().nullable().toJson(writer,
          adapterContext, value.errors)
    }
  }

  object Order : JsonAdapter<OrderUpsertWithPaymentIntent.Order> {
    /**
     * Only __typename is matched by name; the order's other keys are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.Order {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // Reads the same order object again from its start into the ClientOrder fragment, so
      // __typename and the fragment fields come from one JSON object.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // The !! throws NullPointerException when the object had no __typename key.
      return OrderUpsertWithPaymentIntent.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Fragment fields are written into the same JSON object right after __typename, with no
      // enclosing field name.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  object PaymentIntentForOrder :
      JsonAdapter<OrderUpsertWithPaymentIntent.PaymentIntentForOrder> {
    /**
     * As in Order, only __typename is taken here; the rest of the object is read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.PaymentIntentForOrder {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // Parses the rewound object as a ClientOrderPaymentIntent fragment.
      val clientOrderPaymentIntent =
          ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.fromJson(reader,
          adapterContext)

      // Throws NullPointerException if no __typename key was read.
      return OrderUpsertWithPaymentIntent.PaymentIntentForOrder(
        __typename = __typename!!,
        clientOrderPaymentIntent = clientOrderPaymentIntent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.PaymentIntentForOrder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The payment intent's fragment fields go into the same object that already holds
      // __typename.
      ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.toJson(writer,
          adapterContext, value.clientOrderPaymentIntent)
    }
  }

  object Error : JsonAdapter<OrderUpsertWithPaymentIntent.Error> {
    /**
     * Index 0 is type and 1 is humanMessage in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsertWithPaymentIntent.Error {
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so JSON null leaves type null; CustomScalarAdapters.Empty is
          // passed here instead of adapterContext.
          0 -> type = OrderErrorType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> humanMessage = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Both fields may be null, so an empty object {} yields an Error with type and humanMessage
      // both null.
      return OrderUpsertWithPaymentIntent.Error(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsertWithPaymentIntent.Error
    ) {
      writer.name("type")
      // A null type is written as JSON null.
      OrderErrorType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.type)

      writer.name("humanMessage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.humanMessage)
    }
  }
}
