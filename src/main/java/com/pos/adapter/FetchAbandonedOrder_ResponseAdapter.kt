package com.pos.adapter

import com.pos.FetchAbandonedOrder
import com.pos.fragment.AbandonedCartClientOrder
import com.pos.fragment.AbandonedCartClientOrderImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object FetchAbandonedOrder_ResponseAdapter {
  public object Data : t_2<FetchAbandonedOrder.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("public")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchAbandonedOrder.Data {
      var _public: FetchAbandonedOrder.Public? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _public = v_2.b(v_2.c(Public, false)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchAbandonedOrder.Data(
        public = _public
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FetchAbandonedOrder.Data,
      adapterContext: u_2
    ) {
      writer.name("public")
      v_2.b(v_2.c(Public, false)).toJson(writer, value.public, adapterContext)
    }
  }

  public object Public : t_2<FetchAbandonedOrder.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("retrieveOrder")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchAbandonedOrder.Public {
      var _retrieveOrder: FetchAbandonedOrder.RetrieveOrder? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // This passes true to v_2.c where the other nested objects pass false. toJson below
          // passes the same flag, so keep the two matched.
          0 -> _retrieveOrder = v_2.b(v_2.c(RetrieveOrder, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return FetchAbandonedOrder.Public(
        retrieveOrder = _retrieveOrder
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FetchAbandonedOrder.Public,
      adapterContext: u_2
    ) {
      writer.name("retrieveOrder")
      v_2.b(v_2.c(RetrieveOrder, true)).toJson(writer, value.retrieveOrder, adapterContext)
    }
  }

  public object RetrieveOrder : t_2<FetchAbandonedOrder.RetrieveOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        FetchAbandonedOrder.RetrieveOrder {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // __typename has to be captured before the reset below, because the fragment adapter
          // then reads the whole object again.
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Reset the reader so the fragment adapter reads the same object
      reader.y()
      var abandonedCartClientOrder: AbandonedCartClientOrder =
          AbandonedCartClientOrderImpl_ResponseAdapter.AbandonedCartClientOrder.fromJson(reader,
          adapterContext)
      // A response without __typename throws NullPointerException here, after the fragment has
      // already been parsed.
      return FetchAbandonedOrder.RetrieveOrder(
        __typename = __typename!!,
        abandonedCartClientOrder = abandonedCartClientOrder
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: FetchAbandonedOrder.RetrieveOrder,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no separate
      // name written for them.
      AbandonedCartClientOrderImpl_ResponseAdapter.AbandonedCartClientOrder.toJson(writer,
          value.abandonedCartClientOrder, adapterContext)
    }
  }
}
