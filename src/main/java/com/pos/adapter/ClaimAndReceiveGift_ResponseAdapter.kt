/*
 * Converts the ClaimAndReceiveGift response between JSON and Kotlin through four nested adapters.
 * Data reads "public", Public reads "recipients", Recipients reads "claimAndReceive", and
 * ClaimAndReceive reads __typename before the GiftRecipient fragment adapter parses that same
 * object. Each level collects its one known key in a selectName loop and then builds its data
 * class. In the first three levels, an absent or null key becomes a null field. toJson follows the
 * same path, writing each key in the order fromJson reads it. Only the ClaimAndReceive step needs
 * a buffered, rewindable reader, which obj(true) in Recipients provides.
 */
package com.pos.adapter

import com.pos.ClaimAndReceiveGift
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClaimAndReceiveGift_ResponseAdapter {
  object Data : JsonAdapter<ClaimAndReceiveGift.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ClaimAndReceiveGift.Data {
      var public__: ClaimAndReceiveGift.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public__ = Public.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ClaimAndReceiveGift.Data) {
      writer.name("public")
      Public.obj().nullable().toJson(writer, adapterContext, value.public)
    }
  }

  object Public : JsonAdapter<ClaimAndReceiveGift.Public> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ClaimAndReceiveGift.Public {
      var recipients: ClaimAndReceiveGift.Recipients? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If recipients is null or missing, the claimAndReceive object is never reached, and
          // Public holds recipients = null.
          0 -> recipients = Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Public(
        recipients = recipients
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ClaimAndReceiveGift.Public) {
      writer.name("recipients")
      Recipients.obj().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  object Recipients : JsonAdapter<ClaimAndReceiveGift.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("claimAndReceive")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ClaimAndReceiveGift.Recipients {
      var claimAndReceive: ClaimAndReceiveGift.ClaimAndReceive? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the claimAndReceive object in memory so that
          // ClaimAndReceive.fromJson can rewind to its start; toJson below passes the same flag.
          0 -> claimAndReceive = ClaimAndReceive.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Recipients(
        claimAndReceive = claimAndReceive
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ClaimAndReceiveGift.Recipients) {
      writer.name("claimAndReceive")
      ClaimAndReceive.obj(true).nullable().toJson(writer, adapterContext, value.claimAndReceive)
    }
  }

  object ClaimAndReceive : JsonAdapter<ClaimAndReceiveGift.ClaimAndReceive> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ClaimAndReceiveGift.ClaimAndReceive {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is plain text, so StringAdapter reads it without the caller's custom scalar
          // adapters.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // Reads the fragment's fields from the rewound object. If __typename never appeared, the !!
      // below throws instead of building a ClaimAndReceive.
      val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      return ClaimAndReceiveGift.ClaimAndReceive(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: ClaimAndReceiveGift.ClaimAndReceive) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter appends its fields to the object already opened for ClaimAndReceive,
      // after __typename, instead of nesting them.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext, value.giftRecipient)
    }
  }
}
