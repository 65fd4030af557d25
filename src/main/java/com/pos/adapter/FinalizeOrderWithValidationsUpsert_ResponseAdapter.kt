package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsert
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.type.OrderErrorType
import com.pos.type.adapter.OrderErrorType_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested adapter handles one level of the response: Data, then customer, then upsertOrder,
 * then order and errorsV2.
 */
public object FinalizeOrderWithValidationsUpsert_ResponseAdapter {
  public object Data : t_2<FinalizeOrderWithValidationsUpsert.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsert.Data {
      var customer: FinalizeOrderWithValidationsUpsert.Customer? = null
      while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so the list and the branches must
        // keep the same order. Any other result ends the loop. If a key appears twice, the later
        // value wins.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // When the customer key is absent, customer stays null and no error is raised.
      return FinalizeOrderWithValidationsUpsert.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FinalizeOrderWithValidationsUpsert.Data,
      adapterContext: u_2,
    ) {
      // Keys are written in this fixed order, whatever order they were read in.
      writer.name("customer")
      v_2.b(v_2.d(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }

  public object Customer : t_2<FinalizeOrderWithValidationsUpsert.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertOrder")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsert.Customer {
      var upsertOrder: FinalizeOrderWithValidationsUpsert.UpsertOrder? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> upsertOrder = v_2.b(v_2.d(UpsertOrder)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.Customer(
        upsertOrder = upsertOrder
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FinalizeOrderWithValidationsUpsert.Customer,
      adapterContext: u_2,
    ) {
      writer.name("upsertOrder")
      v_2.b(v_2.d(UpsertOrder)).toJson(writer, value.upsertOrder, adapterContext)
    }
  }

  public object UpsertOrder : t_2<FinalizeOrderWithValidationsUpsert.UpsertOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("order", "errorsV2")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsert.UpsertOrder {
      var order: FinalizeOrderWithValidationsUpsert.Order? = null
      var errorsV2: List<FinalizeOrderWithValidationsUpsert.ErrorsV2>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // order and errorsV2 are read separately, so either one may be absent and stay null.
          0 -> order = v_2.b(v_2.c(Order, true)).fromJson(reader, adapterContext)
          1 -> errorsV2 = v_2.b(v_2.a(v_2.d(ErrorsV2))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FinalizeOrderWithValidationsUpsert.UpsertOrder(
        order = order,
        errorsV2 = errorsV2
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FinalizeOrderWithValidationsUpsert.UpsertOrder,
      adapterContext: u_2,
    ) {
      writer.name("order")
      v_2.b(v_2.c(Order, true)).toJson(writer, value.order, adapterContext)
      writer.name("errorsV2")
      v_2.b(v_2.a(v_2.d(ErrorsV2))).toJson(writer, value.errorsV2, adapterContext)
    }
  }

  public object Order : t_2<FinalizeOrderWithValidationsUpsert.Order> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsert.Order {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // go back to the start of the object so the fragment adapter reads the same fields
      reader.y()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // The !! throws a NullPointerException if the object has no __typename key, so that key is
      // required even though the fragment reads the other fields.
      return FinalizeOrderWithValidationsUpsert.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FinalizeOrderWithValidationsUpsert.Order,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // No key is written before this call, so the fragment's fields go into the same object as
      // __typename. The caller opens and closes that object.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }

  public object ErrorsV2 : t_2<FinalizeOrderWithValidationsUpsert.ErrorsV2> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "humanMessage")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsert.ErrorsV2 {
      var type: OrderErrorType? = null
      var humanMessage: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = b_2.b(OrderErrorType_ResponseAdapter).fromJson(reader, w_2.f)
          1 -> humanMessage = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Neither type nor humanMessage is required; an absent key leaves that field null.
      return FinalizeOrderWithValidationsUpsert.ErrorsV2(
        type = type,
        humanMessage = humanMessage
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FinalizeOrderWithValidationsUpsert.ErrorsV2,
      adapterContext: u_2,
    ) {
      writer.name("type")
      b_2.b(OrderErrorType_ResponseAdapter).toJson(writer, w_2.f, value.type)
      writer.name("humanMessage")
      b_2.i.toJson(writer, w_2.f, value.humanMessage)
    }
  }
}
