package com.pos.adapter

import api.AdapterContext
import api.CustomScalarAdapters
import api.JsonAdapter
import api.ScalarAdapters
import api.list
import api.nullable
import api.obj
import json.JsonReader
import json.JsonWriter

/**
 * Utility class for Apollo type adapters
 */
object RecipientList_ResponseAdapter {
  /**
   * Data
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  object Data: JsonAdapter<com.pos.RecipientList.Data> {
    /**
     * The index of each name here is the branch number in fromJson, so reorder the names only
     * together with those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    /**
     * Fields are matched by name, so their order in the response does not matter. Any selectName
     * result other than 0 ends the loop, and a missing "customer" leaves the value null instead of
     * failing.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.RecipientList.Data {
      var customer: com.pos.RecipientList.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = com.pos.adapter.RecipientList_ResponseAdapter.Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecipientList.Data(customer)
    }

    override fun toJson(writer: JsonWriter, `value`: com.pos.RecipientList.Data, adapterContext: AdapterContext) {
      writer.name("customer")
      com.pos.adapter.RecipientList_ResponseAdapter.Customer.obj().nullable().toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * Customer
   */
  object Customer: JsonAdapter<com.pos.RecipientList.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipients"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.RecipientList.Customer {
      var recipients: com.pos.RecipientList.Recipients? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipients = com.pos.adapter.RecipientList_ResponseAdapter.Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecipientList.Customer(recipients)
    }

    override fun toJson(writer: JsonWriter, `value`: com.pos.RecipientList.Customer, adapterContext: AdapterContext) {
      writer.name("recipients")
      com.pos.adapter.RecipientList_ResponseAdapter.Recipients.obj().nullable().toJson(writer, value.recipients, adapterContext)
    }
  }

  /**
   * Recipients
   */
  object Recipients: JsonAdapter<com.pos.RecipientList.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipientList"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.RecipientList.Recipients {
      var recipientList: com.pos.RecipientList.RecipientList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipientList = com.pos.adapter.RecipientList_ResponseAdapter.RecipientList.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecipientList.Recipients(recipientList)
    }

    override fun toJson(writer: JsonWriter, `value`: com.pos.RecipientList.Recipients, adapterContext: AdapterContext) {
      writer.name("recipientList")
      com.pos.adapter.RecipientList_ResponseAdapter.RecipientList.obj().nullable().toJson(writer, value.recipientList, adapterContext)
    }
  }

  /**
   * RecipientList
   */
  object RecipientList: JsonAdapter<com.pos.RecipientList.RecipientList> {
    /**
     * Index 0 is totalRecipients and index 1 is recipients; keep this order in step with the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "totalRecipients",
      "recipients"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.RecipientList.RecipientList {
      var totalRecipients: Int? = null
      var recipients: List<com.pos.RecipientList.Recipient>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalRecipients = ScalarAdapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) differs from the plain obj() used elsewhere. Recipient.fromJson rewinds the
          // reader, so keep the two paired if either changes.
          1 -> recipients = com.pos.adapter.RecipientList_ResponseAdapter.Recipient.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // totalRecipients is required: the !! throws if no "totalRecipients" was read. A missing
      // recipients list stays null.
      return com.pos.RecipientList.RecipientList(
      totalRecipients = totalRecipients!!,
      recipients = recipients
      )
    }

    /**
     * Every field is written, nulls included, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, `value`: com.pos.RecipientList.RecipientList, adapterContext: AdapterContext) {
      writer.name("totalRecipients")
      ScalarAdapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalRecipients)
      writer.name("recipients")
      com.pos.adapter.RecipientList_ResponseAdapter.Recipient.obj(true).list().nullable().toJson(writer, value.recipients, adapterContext)
    }
  }

  /**
   * Recipient
   */
  object Recipient: JsonAdapter<com.pos.RecipientList.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.pos.RecipientList.Recipient {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // the fragment is read from the start of the same object
      reader.rewind()
      // The fragment is read for every element, whatever __typename holds, so each Recipient
      // carries a giftRecipient.
      val giftRecipient = com.pos.fragment.GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      // __typename is required; the !! throws when the element had none.
      return com.pos.RecipientList.Recipient(
      __typename = __typename!!,
      giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter, `value`: com.pos.RecipientList.Recipient, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its fields into this same object after __typename, with no name of its
      // own, matching how fromJson reads them from one object.
      com.pos.fragment.GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient, adapterContext)
    }
  }
}
