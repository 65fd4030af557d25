package com.pos.adapter

import com.pos.ClaimAndReceiveGift
import com.pos.fragment.GiftRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import s4.AdapterContext
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapterContext
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

/**
 * This reads the chain public → recipients → claimAndReceive. Each level is nullable, so a null
 * anywhere leaves the deeper levels absent.
 */
object ClaimAndReceiveGift_ResponseAdapter {
  object Data : JsonAdapter<ClaimAndReceiveGift.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ClaimAndReceiveGift.Data {
      var public__: ClaimAndReceiveGift.Public? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> public__ = ResponseAdapters.nullable(ResponseAdapters.obj(Public)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Data(
        public = public__
      )
    }

    override fun toJson(writer: JsonWriter2, value: ClaimAndReceiveGift.Data, adapterContext: AdapterContext) {
      writer.name("public")
      ResponseAdapters.nullable(ResponseAdapters.obj(Public)).toJson(writer, value.public, adapterContext)
    }
  }

  object Public : JsonAdapter<ClaimAndReceiveGift.Public> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ClaimAndReceiveGift.Public {
      var recipients: ClaimAndReceiveGift.Recipients? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipients = ResponseAdapters.nullable(ResponseAdapters.obj(Recipients)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Public(
        recipients = recipients
      )
    }

    override fun toJson(writer: JsonWriter2, value: ClaimAndReceiveGift.Public, adapterContext: AdapterContext) {
      writer.name("recipients")
      ResponseAdapters.nullable(ResponseAdapters.obj(Recipients)).toJson(writer, value.recipients, adapterContext)
    }
  }

  object Recipients : JsonAdapter<ClaimAndReceiveGift.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("claimAndReceive")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ClaimAndReceiveGift.Recipients {
      var claimAndReceive: ClaimAndReceiveGift.ClaimAndReceive? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true goes with ClaimAndReceive because its fromJson rewinds the reader to parse the
          // fragment. Keep the two paired.
          0 -> claimAndReceive = ResponseAdapters.nullable(ResponseAdapters.obj(ClaimAndReceive, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ClaimAndReceiveGift.Recipients(
        claimAndReceive = claimAndReceive
      )
    }

    override fun toJson(writer: JsonWriter2, value: ClaimAndReceiveGift.Recipients, adapterContext: AdapterContext) {
      writer.name("claimAndReceive")
      ResponseAdapters.nullable(ResponseAdapters.obj(ClaimAndReceive, true)).toJson(writer, value.claimAndReceive, adapterContext)
    }
  }

  object ClaimAndReceive : JsonAdapter<ClaimAndReceiveGift.ClaimAndReceive> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): ClaimAndReceiveGift.ClaimAndReceive {
      var __typename: String? = null
      while(true) {
        // Only __typename maps to 0, and any other result ends the loop. The rewind below lets the
        // fragment adapter read the same object from its start.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.STRING.fromJson(reader, ScalarAdapterContext.DEFAULT)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val giftRecipient: GiftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      // __typename!! throws if no __typename was read, even though giftRecipient has already
      // parsed.
      return ClaimAndReceiveGift.ClaimAndReceive(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter2, value: ClaimAndReceiveGift.ClaimAndReceive, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.STRING.toJson(writer, ScalarAdapterContext.DEFAULT, value.__typename)
      // The fragment writes its fields into the same object right after __typename, matching how
      // fromJson reads both from one object.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient, adapterContext)
    }
  }
}
