package com.customer.type.adapter

import com.apollographql.apollo3.api.Optional
import com.customer.type.UpdateUserMetaInput
import s4.CustomScalarAdapters
import s4.ScalarAdapter
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object UpdateUserMetaInput_InputAdapter : ScalarAdapter<UpdateUserMetaInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdateUserMetaInput {
    // This input type is never read back; the call always throws.
    throw IllegalStateException("Input type used in output position")
  }


  /**
   * Only name/value pairs are emitted, so the caller must have begun the JSON object; keys appear
   * in this fixed order.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMetaInput
  ) {
    // Only fields that were set are written; absent ones are left out.
    if (value.name is Optional.Present) {
      writer.name("name")
      // No field here is wrapped in nullable, unlike fields in other input adapters that can write
      // an explicit JSON null.
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.fcmToken)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.email)
    }
    if (value.optedInToMarketingEmails is Optional.Present) {
      writer.name("optedInToMarketingEmails")
      // A Present false is still written; only Absent leaves the key out.
      ScalarAdapters.present(ScalarAdapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.optedInToMarketingEmails)
    }
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.defaultAddressId is Optional.Present) {
      writer.name("defaultAddressId")
      ScalarAdapters.present(ScalarAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.defaultAddressId)
    }
    if (value.optedInToMarketingSMS is Optional.Present) {
      writer.name("optedInToMarketingSMS")
      ScalarAdapters.present(ScalarAdapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.optedInToMarketingSMS)
    }
  }
}
