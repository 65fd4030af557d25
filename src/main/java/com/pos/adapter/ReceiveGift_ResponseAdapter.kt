/*
 * Converts a nested JSON response (customer, then recipients, then markAsReceived) to and from
 * ReceiveGift model objects. The first three levels each read one nullable child through an obj
 * wrapper and write it back in the same order. The innermost level reads __typename itself, then
 * rewinds the reader so that GiftRecipientImpl_ResponseAdapter.GiftRecipient can parse the same
 * JSON object a second time. In this way one object feeds two adapters, and the obj(true) wrapper
 * in Recipients is the one placed around that innermost object.
 */
package com.pos.adapter

import com.pos.ReceiveGift
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReceiveGift_ResponseAdapter {
  /**
   * Reads names without opening an object, so the caller must already have entered the root
   * object; each child level is wrapped in obj() for the same reason.
   */
  object Data : Adapter<ReceiveGift.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReceiveGift.Data {
      var customer: ReceiveGift.Customer? = null
      // Only index 0 stores a value, and any other result from selectName ends the loop. A missing
      // key leaves customer null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ReceiveGift.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * Second level; same pattern as Data, with recipients as its one nullable child.
   */
  object Customer : Adapter<ReceiveGift.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReceiveGift.Customer {
      var recipients: ReceiveGift.Recipients? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipients = Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Customer(
        recipients = recipients
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ReceiveGift.Customer
    ) {
      writer.name("recipients")
      Recipients.obj().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  /**
   * Third level, the only one whose child adapter is obtained with obj(true).
   */
  object Recipients : Adapter<ReceiveGift.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf("markAsReceived")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReceiveGift.Recipients {
      var markAsReceived: ReceiveGift.MarkAsReceived? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above, this field goes through obj with true instead of obj(), so
          // keep fromJson and toJson using the same wrapper.
          0 -> markAsReceived = MarkAsReceived.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ReceiveGift.Recipients(
        markAsReceived = markAsReceived
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: ReceiveGift.Recipients
    ) {
      writer.name("markAsReceived")
      MarkAsReceived.obj(true).nullable().toJson(writer, adapterContext, value.markAsReceived)
    }
  }

  /**
   * Parses one JSON object twice: first for __typename alone, then in full for the fragment. For
   * example, {"__typename":"X", ...} gives __typename "X" together with whatever GiftRecipient
   * extracts from those same fields.
   */
  object MarkAsReceived : Adapter<ReceiveGift.MarkAsReceived> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReceiveGift.MarkAsReceived {
      // If the key never appears, this stays null and the !! below fails.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // Gets the same adapterContext as the outer levels, while __typename above uses Empty
      // because it is a plain String.
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)
      // __typename is required: a missing key makes !! throw NullPointerException, so no object is
      // built.
      return ReceiveGift.MarkAsReceived(
        __typename = _typename!!,
        giftRecipient = giftRecipient
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ReceiveGift.MarkAsReceived
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // Writes the fragment's part into the object already being written, after __typename,
      // mirroring fromJson, where both parts come from one JSON object.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
          value.giftRecipient)
    }
  }
}
