package com.pos.adapter

import com.pos.fragment.SentDigitalGiftCardImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ReplyToGiftCard_ResponseAdapter {
  object ReplyToSentDigitalGiftCard: t_2<com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard {
      var __typename: String? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewinds the reader so the fragment adapter reads the object from the start
      reader.y()
      // This is parsed only after the rewind, so the fragment adapter sees the whole object,
      // including fields already passed by the __typename loop.
      val sentDigitalGiftCard = SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.fromJson(reader, adapterContext)
      // __typename!! throws if the object lacked __typename. The fragment data alone is not enough
      // to build this type.
      return com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard(
        __typename = __typename!!,
        sentDigitalGiftCard = sentDigitalGiftCard
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Fragment fields follow __typename inside one JSON object, mirroring fromJson.
      SentDigitalGiftCardImpl_ResponseAdapter.SentDigitalGiftCard.toJson(writer, value.sentDigitalGiftCard, adapterContext)
    }
  }

  object Customer: t_2<com.pos.ReplyToGiftCard.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("replyToSentDigitalGiftCard")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReplyToGiftCard.Customer {
      var replyToSentDigitalGiftCard: com.pos.ReplyToGiftCard.ReplyToSentDigitalGiftCard? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> replyToSentDigitalGiftCard = v_2.b(v_2.c(ReplyToSentDigitalGiftCard, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing replyToSentDigitalGiftCard field leaves the value null. Only a present object
      // reaches the typename check above.
      return com.pos.ReplyToGiftCard.Customer(
        replyToSentDigitalGiftCard = replyToSentDigitalGiftCard
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReplyToGiftCard.Customer, adapterContext: u_2) {
      writer.name("replyToSentDigitalGiftCard")
      v_2.b(v_2.c(ReplyToSentDigitalGiftCard, true)).toJson(writer, value.replyToSentDigitalGiftCard, adapterContext)
    }
  }

  object Data: t_2<com.pos.ReplyToGiftCard.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.ReplyToGiftCard.Data {
      var customer: com.pos.ReplyToGiftCard.Customer? = null
      while (true) {
        when(reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.ReplyToGiftCard.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.ReplyToGiftCard.Data, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }
}
