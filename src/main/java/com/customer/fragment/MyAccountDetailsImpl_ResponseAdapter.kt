/*
 * Converts MyAccountDetails to and from JSON for the Apollo runtime. fromJson reads the object's
 * keys by matching them against RESPONSE_NAMES and decodes each value with a string or boolean
 * adapter. It builds the data class once the reader yields an index outside the known fields.
 * toJson writes the same seven fields back in list order. The index order of RESPONSE_NAMES must
 * stay aligned with the when branches in fromJson.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext

object MyAccountDetailsImpl_ResponseAdapter {
  object MyAccountDetails : CompositeAdapter<com.customer.fragment.MyAccountDetails> {
    /**
     * Each entry's position is the number selectName returns. Reordering this list without
     * reordering the when branches in fromJson would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userId",
      "name",
      "phoneNumber",
      "email",
      "birthday",
      "optedInToMarketingEmails",
      "canEditBirthday"
    )

    /**
     * adapterContext is not consulted; every field is decoded with CustomScalarAdapters.Empty.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.customer.fragment.MyAccountDetails {
      // Every local starts as null, so a key absent from the response leaves its field null.
      var _userId: String? = null
      var _name: String? = null
      var _phoneNumber: String? = null
      var _email: String? = null
      var _birthday: String? = null
      var _optedInToMarketingEmails: Boolean? = null
      var _canEditBirthday: Boolean? = null
      // Any result other than 0 to 6 ends the loop. A key that appears twice overwrites the
      // earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userId uses the non-null StringAdapter, unlike every other field here.
          0 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _phoneNumber = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _birthday = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _optedInToMarketingEmails = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _canEditBirthday = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If the userId key never appeared, _userId is still null and the !! throws a
      // NullPointerException, so no object is built.
      return com.customer.fragment.MyAccountDetails(
        userId = _userId!!,
        name = _name,
        phoneNumber = _phoneNumber,
        email = _email,
        birthday = _birthday,
        optedInToMarketingEmails = _optedInToMarketingEmails,
        canEditBirthday = _canEditBirthday
      )
    }

    /**
     * Only field names and values are written here; the caller must already have opened the
     * enclosing JSON object. Null fields are written as explicit JSON nulls by the nullable
     * adapters, not omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.MyAccountDetails
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phoneNumber)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("birthday")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.birthday)
      writer.name("optedInToMarketingEmails")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optedInToMarketingEmails)
      writer.name("canEditBirthday")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.canEditBirthday)
    }
  }
}
