package com.pos.adapter

import com.pos.FinalizeOrderWithValidationsUpsertWithIntent
import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import com.pos.fragment.ClientOrderPaymentIntentImpl_ResponseAdapter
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
 * Each nested object here reads and writes one level of the response. The names passed to
 * writer.name must match the entries in RESPONSE_NAMES, so that output written by toJson reads
 * back the same through fromJson.
 */
internal object FinalizeOrderWithValidationsUpsertWithIntent_ResponseAdapter {
  internal object Data : t_2<FinalizeOrderWithValidationsUpsertWithIntent.Data> {
    /**
     * The position of each name here is the branch number used in fromJson. Reordering this list
     * without also reordering the branches puts values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.Data {
      var customer: FinalizeOrderWithValidationsUpsertWithIntent.Customer? = null

      // The loop ends on any value other than a listed index. A response without "customer" leaves
      // it null instead of failing.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, value: FinalizeOrderWithValidationsUpsertWithIntent.Data,
        adapterContext: u_2) {
      // The key is always written, even when value.customer is null.
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }

  internal object Customer : t_2<FinalizeOrderWithValidationsUpsertWithIntent.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "upsertOrder"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.Customer {
      var upsertOrder: FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> upsertOrder = v_2.b(v_2.d(UpsertOrder, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.Customer(
        upsertOrder = upsertOrder
      )
    }

    override fun toJson(writer: g_2, value: FinalizeOrderWithValidationsUpsertWithIntent.Customer,
        adapterContext: u_2) {
      writer.name("upsertOrder")
      v_2.b(v_2.d(UpsertOrder, false, 1, null)).toJson(writer, value.upsertOrder, adapterContext)
    }
  }

  internal object UpsertOrder : t_2<FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "order",
      "paymentIntentForOrder",
      "errorsV2"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder {
      var order: FinalizeOrderWithValidationsUpsertWithIntent.Order? = null
      var paymentIntentForOrder: FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder? =
          null
      var errorsV2: List<FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2>? = null

      // Any field that is never matched stays null, so an UpsertOrder carrying only errorsV2 is
      // still built.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> order = v_2.b(v_2.c(Order, true)).fromJson(reader, adapterContext)
          1 -> paymentIntentForOrder =
              v_2.b(v_2.c(PaymentIntentForOrder, true)).fromJson(reader, adapterContext)
          2 -> errorsV2 =
              v_2.b(v_2.a(v_2.d(ErrorsV2, false, 1, null))).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder(
        order = order,
        paymentIntentForOrder = paymentIntentForOrder,
        errorsV2 = errorsV2
      )
    }

    override fun toJson(writer: g_2, value: FinalizeOrderWithValidationsUpsertWithIntent.UpsertOrder,
        adapterContext: u_2) {
      // Keys are written in the fixed order order, paymentIntentForOrder, errorsV2, whatever order
      // they were read in.
      writer.name("order")
      v_2.b(v_2.c(Order, true)).toJson(writer, value.order, adapterContext)
      writer.name("paymentIntentForOrder")
      v_2.b(v_2.c(PaymentIntentForOrder, true)).toJson(writer,
          value.paymentIntentForOrder, adapterContext)
      writer.name("errorsV2")
      v_2.b(v_2.a(v_2.d(ErrorsV2, false, 1, null))).toJson(writer,
          value.errorsV2, adapterContext)
    }
  }

  internal object Order : t_2<FinalizeOrderWithValidationsUpsertWithIntent.Order> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.Order {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Only "__typename" is matched here. The fragment's own fields are read afterwards by
          // ClientOrderImpl_ResponseAdapter.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // This sits between the loop and the fragment parse, and the fragment adapter reads from
      // this same reader.
      reader.y()
      @Suppress("NAME_SHADOWING")
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)

      // __typename!! throws NullPointerException when the response has no "__typename". The other
      // fields in this file stay null when absent.
      return FinalizeOrderWithValidationsUpsertWithIntent.Order(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(writer: g_2, value: FinalizeOrderWithValidationsUpsertWithIntent.Order,
        adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment's fields go into the same JSON object right after "__typename", not under a
      // nested key.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }

  internal object PaymentIntentForOrder :
      t_2<FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // As in Order, this comes after the "__typename" loop and before the fragment adapter reads
      // from the same reader.
      reader.y()
      @Suppress("NAME_SHADOWING")
      val clientOrderPaymentIntent =
          ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.fromJson(reader,
          adapterContext)

      return FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder(
        __typename = __typename!!,
        clientOrderPaymentIntent = clientOrderPaymentIntent
      )
    }

    override fun toJson(writer: g_2,
        value: FinalizeOrderWithValidationsUpsertWithIntent.PaymentIntentForOrder,
        adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      ClientOrderPaymentIntentImpl_ResponseAdapter.ClientOrderPaymentIntent.toJson(writer,
          value.clientOrderPaymentIntent, adapterContext)
    }
  }

  internal object ErrorsV2 : t_2<FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "humanMessage"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2 {
      var type: OrderErrorType? = null
      var humanMessage: String? = null

      // Both fields may be absent and stay null, so an error entry with no "type" is still kept.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> type = b_2.b(OrderErrorType_ResponseAdapter).fromJson(reader, w_2.f)
          1 -> humanMessage = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }

      return FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2(
        type = type,
        humanMessage = humanMessage
      )
    }

    override fun toJson(writer: g_2, value: FinalizeOrderWithValidationsUpsertWithIntent.ErrorsV2,
        adapterContext: u_2) {
      writer.name("type")
      b_2.b(OrderErrorType_ResponseAdapter).toJson(writer, w_2.f, value.type)

      writer.name("humanMessage")
      b_2.i.toJson(writer, w_2.f, value.humanMessage)
    }
  }
}
