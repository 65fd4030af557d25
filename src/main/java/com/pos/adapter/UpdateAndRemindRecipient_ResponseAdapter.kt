/*
 * Parses and writes the response of a recipient update through four nested adapters: Data, then
 * Customer, then Recipients, then UpdateRecipient. The innermost adapter reads its own __typename
 * and also hands the same JSON object to GiftRecipientImpl_ResponseAdapter.GiftRecipient, so one
 * object yields two values. This depends on Recipients wrapping it with obj(true), the buffered
 * object form that lets the reader go back to the object's start. The outer levels use plain obj()
 * because each reads its single key once. adapterContext is passed down through every object
 * level.
 */
package com.pos.adapter

import com.pos.UpdateAndRemindRecipient
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @suppress
 */
public object UpdateAndRemindRecipient_ResponseAdapter {
          /**
 * @suppress
 */
public object Data : JsonAdapter<UpdateAndRemindRecipient.Data> {
  /**
   * "customer" is the only key recognised at this level, and its index 0 matches the single when
   * branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateAndRemindRecipient.Data {
    var _customer: UpdateAndRemindRecipient.Customer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // adapterContext is passed on, not replaced, so deeper adapters receive the same context.
        0 -> _customer = Customer.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateAndRemindRecipient.Data(
      customer = _customer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateAndRemindRecipient.Data
  ) {
    writer.name("customer")
    Customer.obj().nullable().toJson(writer, adapterContext,
        value.customer)
  }
}

/**
 * @suppress
 */
public object Customer : JsonAdapter<UpdateAndRemindRecipient.Customer> {
  val RESPONSE_NAMES: List<String> = listOf("recipients")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateAndRemindRecipient.Customer {
    // This stays null when the recipients key is absent, and the Customer is then built with null
    // recipients.
    var _recipients: UpdateAndRemindRecipient.Recipients? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _recipients = Recipients.obj().nullable().fromJson(reader,
            adapterContext)
        else -> break
      }
    }
    return UpdateAndRemindRecipient.Customer(
      recipients = _recipients
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateAndRemindRecipient.Customer
  ) {
    // nullable() writes a JSON null when recipients is null, so the key is always present in the
    // output.
    writer.name("recipients")
    Recipients.obj().nullable().toJson(writer,
        adapterContext, value.recipients)
  }
}

/**
 * @suppress
 */
public object Recipients : JsonAdapter<UpdateAndRemindRecipient.Recipients> {
  val RESPONSE_NAMES: List<String> = listOf("updateRecipient")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateAndRemindRecipient.Recipients {
    var _updateRecipient: UpdateAndRemindRecipient.UpdateRecipient? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole updateRecipient object, which the reader.rewind() call in
        // UpdateRecipient.fromJson relies on.
        0 -> _updateRecipient =
            UpdateRecipient.obj(true).nullable().
            fromJson(reader, adapterContext)
        else -> break
      }
    }
    return UpdateAndRemindRecipient.Recipients(
      updateRecipient = _updateRecipient
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateAndRemindRecipient.Recipients
  ) {
    writer.name("updateRecipient")
    UpdateRecipient.obj(true).nullable().
        toJson(writer, adapterContext, value.updateRecipient)
  }
}

/**
 * @suppress
 */
public object UpdateRecipient : JsonAdapter<UpdateAndRemindRecipient.UpdateRecipient> {
  /**
   * Only __typename is picked out on the first pass. The remaining keys are left for the fragment
   * adapter after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
      UpdateAndRemindRecipient.UpdateRecipient {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // rewind goes back to the start of the buffered object, so the fragment adapter reads all of
    // its keys again from the beginning, including any it shares with the first pass.
    reader.rewind()
    val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
        adapterContext)
    // __typename is required. A response without it throws a NullPointerException here, even
    // though the fragment has already been parsed by this point.
    return UpdateAndRemindRecipient.UpdateRecipient(
      __typename = _typename!!,
      giftRecipient = giftRecipient
    )
  }

  override fun toJson(
    writer: JsonWriter,
    adapterContext: CustomScalarAdapters,
    `value`: UpdateAndRemindRecipient.UpdateRecipient
  ) {
    // __typename is written first. The fragment then writes its fields into the same JSON object
    // without a key of its own, so the output is one flat object.
    writer.name("__typename")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
    GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, adapterContext,
        value.giftRecipient)
  }
}
}
