package com.pos.adapter

import com.pos.ReceiveGift
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * This follows the same nesting as the other response adapters: Data holds customer, customer
 * holds recipients, and recipients holds markAsReceived, whose object also carries the
 * GiftRecipient fragment fields.
 */
object ReceiveGift_ResponseAdapter {
  object Data : t_2<ReceiveGift.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): ReceiveGift.Data {
      var customer: ReceiveGift.Customer? = null
      while (true) {
        // A result other than 0 ends the loop, and customer then stays null.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ReceiveGift.Data,
      adapterContext: u_2
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1,
          null)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer : t_2<ReceiveGift.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: f_2, adapterContext: u_2): ReceiveGift.Customer {
      var recipients: ReceiveGift.Recipients? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> recipients = v_2.b(v_2.d(Recipients, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Customer(
        recipients = recipients
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ReceiveGift.Customer,
      adapterContext: u_2
    ) {
      writer.name("recipients")
      v_2.b(v_2.d(Recipients, false, 1,
          null)).toJson(writer, value.recipients, adapterContext)
    }
  }

  object Recipients : t_2<ReceiveGift.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("markAsReceived")

    override fun fromJson(reader: f_2, adapterContext: u_2): ReceiveGift.Recipients {
      var markAsReceived: ReceiveGift.MarkAsReceived? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // Unlike the levels above, this field goes through v_2.c with true instead of v_2.d, so
          // keep fromJson and toJson using the same wrapper.
          0 -> markAsReceived = v_2.b(v_2.c(MarkAsReceived,
              true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Recipients(
        markAsReceived = markAsReceived
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: ReceiveGift.Recipients,
      adapterContext: u_2
    ) {
      writer.name("markAsReceived")
      v_2.b(v_2.c(MarkAsReceived,
          true)).toJson(writer, value.markAsReceived, adapterContext)
    }
  }

  object MarkAsReceived : t_2<ReceiveGift.MarkAsReceived> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): ReceiveGift.MarkAsReceived {
      var _typename: String? = null
      // Only __typename is taken here, and the loop stops at the first result other than 0,
      // leaving the rest of the object to the fragment adapter.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start.
      reader.y()
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)
      // __typename must have been read before the loop ended, or the `!!` throws
      // NullPointerException and nothing is returned.
      return ReceiveGift.MarkAsReceived(
        __typename = _typename!!,
        giftRecipient = giftRecipient
        )
    }

    override fun toJson(
      writer: g_2,
      value: ReceiveGift.MarkAsReceived,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment goes into the same writer right after __typename, mirroring fromJson, which
      // reads both from one object.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient,
          adapterContext)
    }
  }
}
