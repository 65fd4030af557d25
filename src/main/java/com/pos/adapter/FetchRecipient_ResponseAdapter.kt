/*
 * Converts the FetchRecipient response between JSON and its Kotlin model through the chain Data →
 * Public → Recipients → Recipient. Each adapter reads the one field it names and passes the nested
 * object to the next adapter. Recipient is the leaf: it reads __typename itself, rewinds, and lets
 * the GiftRecipient fragment adapter read the same object, so its result pairs the type name with
 * the fragment data. Recipients wraps Recipient with obj(true) because that rewind needs a
 * buffered object. At every level a JSON null or a missing field gives a null property, except
 * __typename.
 */
package com.pos.adapter

import com.pos.FetchRecipient
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "RemoveRedundantQualifierName",
  "WildcardImport",
)
object FetchRecipient_ResponseAdapter {

  object Data : Adapter<FetchRecipient.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "public"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchRecipient.Data {
        var publicData: FetchRecipient.Public? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> publicData = Public.obj().nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        // Example: {"public": null} gives Data(null), and {} gives the same result because the
        // loop exits without ever setting publicData.
        return FetchRecipient.Data(publicData)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchRecipient.Data) {
        writer.name("public")
        Public.obj().nullable().toJson(writer, adapterContext, value.`public`)
    }
  }

  object Public : Adapter<FetchRecipient.Public> {
    val RESPONSE_NAMES: List<String> = listOf(
        "recipients"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchRecipient.Public {
        var recipients: FetchRecipient.Recipients? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null recipients to null; otherwise obj() opens the object
                // so that Recipients.fromJson can read "recipient".
                0 -> recipients = Recipients.obj().nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchRecipient.Public(recipients)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchRecipient.Public) {
        writer.name("recipients")
        Recipients.obj().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  object Recipient : Adapter<FetchRecipient.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchRecipient.Recipient {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                else -> break
            }
        }
        // go back so the fragment adapter reads the same object again
        reader.rewind()
        // The fragment adapter starts again at the object's first field, so it can see fields that
        // come both before and after __typename.
        val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)

        // The !! throws when __typename was missing, and that happens only after the fragment read
        // has already run.
        return FetchRecipient.Recipient(
          __typename = typename!!,
          giftRecipient = giftRecipient
        )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchRecipient.Recipient) {
        writer.name("__typename")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
        // The fragment's fields are written without a name of their own, directly into the object
        // opened around this Recipient, after __typename.
        GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext, value.giftRecipient)
    }
  }

  object Recipients : Adapter<FetchRecipient.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf(
        "recipient"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): FetchRecipient.Recipients {
        var recipient: FetchRecipient.Recipient? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag makes obj buffer the recipient object, which the rewind in
                // Recipient.fromJson needs.
                0 -> recipient = Recipient.obj(true).nullable().fromJson(reader, adapterContext)

                else -> break
            }
        }
        return FetchRecipient.Recipients(recipient)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: FetchRecipient.Recipients) {
        writer.name("recipient")
        // Writing uses the same buffered wrapper, so the output has the shape that fromJson reads
        // back.
        Recipient.obj(true).nullable().toJson(writer, adapterContext, value.recipient)
    }
  }
}
