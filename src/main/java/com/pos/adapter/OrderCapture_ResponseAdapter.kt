package com.pos.adapter

import com.pos.OrderCapture
import com.pos.fragment.ClientOrderImpl_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

/**
 * Adapters for Data, then customer, then captureOrder. customer and captureOrder may be null, but
 * __typename may not.
 */
public object OrderCapture_ResponseAdapter {
  public object CaptureOrder : t_2<OrderCapture.CaptureOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        OrderCapture.CaptureOrder {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment is read from the same object
      reader.y()
      // The ClientOrder fragment is parsed from the same object after the loop, so its fields sit
      // at the same level as __typename.
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader,
          adapterContext)
      // The __typename!! throws NullPointerException if the key never appeared.
      return OrderCapture.CaptureOrder(
        __typename = __typename!!,
        clientOrder = clientOrder
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: OrderCapture.CaptureOrder,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields are written without a name call, into the same object as __typename.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder,
          adapterContext)
    }
  }

  public object Customer : t_2<OrderCapture.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("captureOrder")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        OrderCapture.Customer {
      var _captureOrder: OrderCapture.CaptureOrder? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _captureOrder = v_2.b(v_2.c(CaptureOrder, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A missing "captureOrder" key leaves the value null rather than failing.
      return OrderCapture.Customer(
        captureOrder = _captureOrder
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: OrderCapture.Customer,
      adapterContext: u_2,
    ) {
      writer.name("captureOrder")
      v_2.b(v_2.c(CaptureOrder, true)).toJson(writer, value.captureOrder,
          adapterContext)
    }
  }

  public object Data : t_2<OrderCapture.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        OrderCapture.Data {
      var _customer: OrderCapture.Customer? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.c(Customer)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return OrderCapture.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: OrderCapture.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.c(Customer)).toJson(writer,
          value.customer, adapterContext)
    }
  }
}
