package com.pos.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FeedbackPossibleResponseImpl_ResponseAdapter {
  object FeedbackPossibleResponse : t_2<com.pos.fragment.FeedbackPossibleResponse> {
    val RESPONSE_NAMES: List<String> = listOf(
        "emoji",
        "text",
        "imageUrl",
        "intValue",
        "stringValue",
        "booleanValue"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.fragment.FeedbackPossibleResponse {
      var emoji: String? = null
      var text: String? = null
      var imageUrl: String? = null
      var intValue: Int? = null
      var stringValue: String? = null
      var booleanValue: Boolean? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES order, and any other index stops reading. A key
        // seen twice keeps its last value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> emoji = b_2.i.fromJson(reader, w_2.f)
          1 -> text = b_2.a.fromJson(reader, w_2.f)
          2 -> imageUrl = b_2.i.fromJson(reader, w_2.f)
          3 -> intValue = b_2.k.fromJson(reader, w_2.f)
          4 -> stringValue = b_2.i.fromJson(reader, w_2.f)
          5 -> booleanValue = b_2.l.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only text is forced with !!, so a missing text throws while the five optional fields pass
      // through as null.
      return com.pos.fragment.FeedbackPossibleResponse(
        emoji = emoji,
        text = text!!,
        imageUrl = imageUrl,
        intValue = intValue,
        stringValue = stringValue,
        booleanValue = booleanValue
      )
    }

    /**
     * Every key name is always written, including those whose value is null, in RESPONSE_NAMES
     * order.
     */
    override fun toJson(writer: g_2, value: com.pos.fragment.FeedbackPossibleResponse, adapterContext: u_2) {
      writer.name("emoji")
      b_2.i.toJson(writer, w_2.f, value.emoji)
      writer.name("text")
      b_2.a.toJson(writer, w_2.f, value.text)
      writer.name("imageUrl")
      b_2.i.toJson(writer, w_2.f, value.imageUrl)
      writer.name("intValue")
      b_2.k.toJson(writer, w_2.f, value.intValue)
      writer.name("stringValue")
      b_2.i.toJson(writer, w_2.f, value.stringValue)
      writer.name("booleanValue")
      b_2.l.toJson(writer, w_2.f, value.booleanValue)
    }
  }
}
