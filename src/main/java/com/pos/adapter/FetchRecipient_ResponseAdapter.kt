package com.pos.adapter

import com.pos.FetchRecipient
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress(
  "RemoveRedundantQualifierName",
  "WildcardImport",
)
object FetchRecipient_ResponseAdapter {

  object Data : t_2<FetchRecipient.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "public"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchRecipient.Data {
        var publicData: FetchRecipient.Public? = null

        while (true) {
            // Any result other than 0 breaks out, so every entry in RESPONSE_NAMES needs a
            // matching branch.
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> publicData = v_2.b(v_2.d(Public)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        // A response without "public" yields Data holding null.
        return FetchRecipient.Data(publicData)
    }

    override fun toJson(writer: g_2, value: FetchRecipient.Data, adapterContext: u_2) {
        writer.name("public")
        v_2.b(v_2.d(Public)).toJson(writer, value.`public`, adapterContext)
    }
  }

  object Public : t_2<FetchRecipient.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
        "recipients"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchRecipient.Public {
        var recipients: FetchRecipient.Recipients? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> recipients = v_2.b(v_2.d(Recipients)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchRecipient.Public(recipients)
    }

    override fun toJson(writer: g_2, value: FetchRecipient.Public, adapterContext: u_2) {
        writer.name("recipients")
        v_2.b(v_2.d(Recipients)).toJson(writer, value.recipients, adapterContext)
    }
  }

  object Recipient : t_2<FetchRecipient.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchRecipient.Recipient {
        var typename: String? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.fromJson(reader, w_2.f)

                else -> break
            }
        }
        // go back so the fragment adapter reads the same object again
        reader.y()
        // After the typename pass, the fragment adapter parses the same object for the gift
        // recipient fields.
        val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)

        // Throws NullPointerException if "__typename" was absent.
        return FetchRecipient.Recipient(
          __typename = typename!!,
          giftRecipient = giftRecipient
        )
    }

    override fun toJson(writer: g_2, value: FetchRecipient.Recipient, adapterContext: u_2) {
        writer.name("__typename")
        // Writes "__typename" before the fragment's fields, matching the read side's two passes
        // over one object.
        b_2.a.toJson(writer, w_2.f, value.__typename)
        GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient, adapterContext)
    }
  }

  object Recipients : t_2<FetchRecipient.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf(
        "recipient"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): FetchRecipient.Recipients {
        var recipient: FetchRecipient.Recipient? = null

        while (true) {
            when (reader.O2(RESPONSE_NAMES)) {
                // Recipient is wrapped differently from the other fields; toJson below keeps the
                // same wrapping.
                0 -> recipient = v_2.b(v_2.c(Recipient, true)).fromJson(reader, adapterContext)

                else -> break
            }
        }
        // If "recipient" never matched, Recipients holds null.
        return FetchRecipient.Recipients(recipient)
    }

    override fun toJson(writer: g_2, value: FetchRecipient.Recipients, adapterContext: u_2) {
        writer.name("recipient")
        v_2.b(v_2.c(Recipient, true)).toJson(writer, value.recipient, adapterContext)
    }
  }
}
