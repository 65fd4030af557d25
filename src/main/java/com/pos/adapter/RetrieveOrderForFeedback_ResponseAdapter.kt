package com.pos.adapter

import com.pos.RetrieveOrderForFeedback
import com.pos.fragment.FeedbackOrderImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object RetrieveOrderForFeedback_ResponseAdapter {

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Data]
   */
  object Data : t_2<RetrieveOrderForFeedback.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "public"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        RetrieveOrderForFeedback.Data {
      var public_: RetrieveOrderForFeedback.Public? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> public_ =
              v_2.b(v_2.d(Public, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return RetrieveOrderForFeedback.Data(public = public_)
    }

    override fun toJson(
      writer: g_2,
      value: RetrieveOrderForFeedback.Data,
      adapterContext: u_2
    ) {
      writer.name("public")
      v_2.b(v_2.d(Public, false, 1, null)).toJson(writer, value.public,
          adapterContext)
    }
  }

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Public]
   */
  object Public : t_2<RetrieveOrderForFeedback.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
      "order"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        RetrieveOrderForFeedback.Public {
      var order_: RetrieveOrderForFeedback.Order? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> order_ =
              v_2.b(v_2.c(Order, true)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return RetrieveOrderForFeedback.Public(order = order_)
    }

    override fun toJson(
      writer: g_2,
      value: RetrieveOrderForFeedback.Public,
      adapterContext: u_2
    ) {
      writer.name("order")
      v_2.b(v_2.c(Order, true)).toJson(writer, value.order,
          adapterContext)
    }
  }

  /**
   * @see [com.pos.RetrieveOrderForFeedback.Order]
   */
  object Order : t_2<RetrieveOrderForFeedback.Order> {
    /**
     * Only "__typename" is matched by the loop; the rest of the object is read by the
     * FeedbackOrder fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        RetrieveOrderForFeedback.Order {
      // If the loop ends without reading "__typename", the !! below throws NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Runs between the __typename loop and the fragment read. The fragment adapter reads from
      // this same reader, so these steps must stay in this order.
      reader.y()
      val feedbackOrder = FeedbackOrderImpl_ResponseAdapter.FeedbackOrder.fromJson(reader,
          adapterContext)
      return RetrieveOrderForFeedback.Order(__typename = __typename!!, feedbackOrder = feedbackOrder)
    }

    override fun toJson(
      writer: g_2,
      value: RetrieveOrderForFeedback.Order,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No key is written before the fragment, so its fields sit beside "__typename" in the same
      // object, matching how fromJson reads them.
      FeedbackOrderImpl_ResponseAdapter.FeedbackOrder.toJson(writer, value.feedbackOrder,
          adapterContext)
    }
  }
}
