/*
 * Converts the RecipientList query's JSON response into nested model objects and back, with one
 * adapter object per level: Data holds customer, customer holds recipients, recipients holds
 * recipientList, and recipientList carries a required count and an optional list of Recipient
 * entries. Each fromJson fills fields by the index selectName returns from RESPONSE_NAMES until it
 * gets any other value, then builds the model, and each toJson writes the same names in list
 * order. Nested levels go through obj() for the enclosing JSON object and nullable() so a JSON
 * null maps to a null field. Each Recipient entry is read twice: first for __typename, then again
 * after a rewind by the GiftRecipient fragment adapter.
 */
package com.pos.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter as JsonAdapter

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
     * The index selectName returns is the position in this list, so the entries here and the
     * numbers in the when branches must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecipientList.Data {
      var customer: com.pos.RecipientList.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = com.pos.adapter.RecipientList_ResponseAdapter.Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // customer stays null when the key is absent, and Data accepts that null because no !! check
      // is applied at this level.
      return com.pos.RecipientList.Data(customer)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RecipientList.Data) {
      writer.name("customer")
      com.pos.adapter.RecipientList_ResponseAdapter.Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  /**
   * Customer
   */
  object Customer: JsonAdapter<com.pos.RecipientList.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipients"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecipientList.Customer {
      var recipients: com.pos.RecipientList.Recipients? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipients = com.pos.adapter.RecipientList_ResponseAdapter.Recipients.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecipientList.Customer(recipients)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RecipientList.Customer) {
      writer.name("recipients")
      com.pos.adapter.RecipientList_ResponseAdapter.Recipients.obj().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  /**
   * Recipients
   */
  object Recipients: JsonAdapter<com.pos.RecipientList.Recipients> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipientList"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecipientList.Recipients {
      var recipientList: com.pos.RecipientList.RecipientListInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipientList = com.pos.adapter.RecipientList_ResponseAdapter.RecipientList.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecipientList.Recipients(recipientList)
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RecipientList.Recipients) {
      writer.name("recipientList")
      com.pos.adapter.RecipientList_ResponseAdapter.RecipientList.obj().nullable().toJson(writer, adapterContext, value.recipientList)
    }
  }

  /**
   * RecipientList
   */
  object RecipientList: Adapter<com.pos.RecipientList.RecipientListInfo> {
    /**
     * Index 0 fills totalRecipients and 1 fills recipients, and keys are matched by name, so an
     * object that lists recipients before totalRecipients still fills both.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "totalRecipients",
      "recipients"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecipientList.RecipientListInfo {
      var totalRecipients: Int? = null
      var recipients: List<com.pos.RecipientList.Recipient>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalRecipients = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each element so that Recipient.fromJson can call reader.rewind(),
          // list() reads the JSON array, and nullable() turns a null array into a null field.
          1 -> recipients = com.pos.adapter.RecipientList_ResponseAdapter.Recipient.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // totalRecipients is required, so if its key never appeared the !! throws
      // NullPointerException, while a missing recipients key simply leaves that field null.
      return com.pos.RecipientList.RecipientListInfo(
      totalRecipients = totalRecipients!!,
      recipients = recipients
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RecipientList.RecipientListInfo) {
      writer.name("totalRecipients")
      // A plain Int involves no custom scalar mapping, so CustomScalarAdapters.Empty is passed
      // here just as in fromJson.
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalRecipients)
      writer.name("recipients")
      com.pos.adapter.RecipientList_ResponseAdapter.Recipient.obj(true).list().nullable().toJson(writer, adapterContext, value.recipients)
    }
  }

  /**
   * Recipient
   */
  object Recipient: JsonAdapter<com.pos.RecipientList.Recipient> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.RecipientList.Recipient {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // the fragment is read from the start of the same object
      reader.rewind()
      val giftRecipient = com.pos.fragment.GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader, adapterContext)
      // If the object has no __typename key, the !! throws before a Recipient is built.
      return com.pos.RecipientList.Recipient(
      __typename = __typename!!,
      giftRecipient = giftRecipient
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, `value`: com.pos.RecipientList.Recipient) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes lands in the
      // same object, after __typename.
      com.pos.fragment.GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext, value.giftRecipient)
    }
  }
}
