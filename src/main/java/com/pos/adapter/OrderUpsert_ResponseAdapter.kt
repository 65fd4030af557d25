/*
 * Converts the JSON response of the plain order-upsert operation to and from the nested
 * OrderUpsert model, with one adapter object per level. Reading goes Data → Customer →
 * UpsertOrder. There, order is read in buffered mode, so Order can take __typename, rewind and
 * pass the whole object to the ClientOrder fragment adapter. The errors field is a nullable list
 * of non-null Error entries. Writing follows the same path and writes JSON null for absent
 * nullable fields, while each fromJson matches keys by name through selectName so their order in
 * the JSON does not matter.
 */
package com.pos.adapter

import com.pos.OrderUpsert
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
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

object OrderUpsert_ResponseAdapter {
  object Data : JsonAdapter<OrderUpsert.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsert.Data {
      // Null when "customer" is absent or JSON null.
      var customer: OrderUpsert.Customer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsert.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsert.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext,
          value.customer)
    }
  }

  object Customer : JsonAdapter<OrderUpsert.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsert.Customer {
      var upsertOrder: OrderUpsert.UpsertOrder? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or missing upsertOrder leaves this null.
          0 -> upsertOrder = UpsertOrder.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }

      return OrderUpsert.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsert.Customer
    ) {
      writer.name("upsertOrder")
      UpsertOrder.obj().nullable().toJson(writer,
          adapterContext, value.upsertOrder)
    }
  }

  object UpsertOrder : JsonAdapter<OrderUpsert.UpsertOrder> {
    /**
     * Index 0 maps to order and 1 to errors in the when below; the list and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("order", "errors")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsert.UpsertOrder {
      var order: OrderUpsert.Order? = null
      // The elements are typed non-null, so the list can be absent but its entries cannot be null.
      var errors: List<OrderUpsert.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Order.fromJson can rewind after reading __typename.
          0 -> order = Order.obj(true).nullable().fromJson(reader, adapterContext)
          // Only the list is nullable: null errors reads as null, but each element goes straight
          // to Error.obj() with no nullable wrapper, so every entry must be an object.
          1 -> errors = Error.obj().list().nullable()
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
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsert.UpsertOrder
    ) {
      writer.name("order")
      Order.obj(true).nullable().toJson(writer, adapterContext,
          value.order)

      writer.name("errors")
      // Writes null for a missing list, otherwise one Error object per element.
      Error.obj().list().nullable().toJson(writer,
          adapterContext, value.errors)
    }
  }

  object Order : JsonAdapter<OrderUpsert.Order> {
    /**
     * Only __typename is matched here; every other key is read by the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsert.Order {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Go back to the start of the object so the fragment adapter reads it whole.
      reader.rewind()
      // Reads the rewound order object whole into the ClientOrder fragment.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // The !! throws NullPointerException when the order object had no __typename key.
      return OrderUpsert.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsert.Order
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, adapterContext,
          value.clientOrder)
    }
  }

  object Error : JsonAdapter<OrderUpsert.Error> {
    /**
     * Index 0 is type and 1 is humanMessage in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        OrderUpsert.Error {
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so JSON null leaves type null; CustomScalarAdapters.Empty is
          // passed instead of adapterContext.
          0 -> type = OrderErrorType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> humanMessage = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }

      // Both fields may be null, so an empty object {} yields an Error with type and humanMessage
      // both null.
      return OrderUpsert.Error(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: OrderUpsert.Error
    ) {
      writer.name("type")
      OrderErrorType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.type)

      writer.name("humanMessage")
      // A null humanMessage is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.humanMessage)
    }
  }
}
