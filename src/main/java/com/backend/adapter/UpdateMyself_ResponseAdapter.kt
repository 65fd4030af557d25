/*
 * Converts the UpdateMyself operation's JSON response to UpdateMyself.Data and back, with one
 * adapter object per nesting level. Data reads the privateMyself key and passes its value to
 * PrivateMyself. PrivateMyself passes updateUserMeta to UpdateUserMeta, which reads the scalar
 * fields with the library's built-in string and boolean adapters. Each nested call goes through
 * obj().nullable(), so a JSON null at that level becomes a null property instead of an object. The
 * adapters keep no state beyond their constant name lists, and toJson walks the same chain in the
 * same order as fromJson.
 */
package com.backend.adapter

import com.backend.UpdateMyself
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [com.backend.UpdateMyself.Data]
 */
object UpdateMyself_ResponseAdapter {
  /**
   * @see [com.backend.UpdateMyself.Data]
   */
  object Data : Adapter<UpdateMyself.Data> {
    /**
     * These are the keys this adapter recognises; selectName returns the position of a matched key
     * in this list, and that position picks the branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UpdateMyself.Data {
      var _privateMyself: UpdateMyself.PrivateMyself? = null
      // Loops until selectName returns something other than a listed index, then builds the result
      // from what was read; if the key never appears, privateMyself stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _privateMyself =
              PrivateMyself.obj().nullable().fromJson(reader, adapterContext)
          else -> {
            return UpdateMyself.Data(
              privateMyself = _privateMyself
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateMyself.Data,
    ) {
      writer.name("privateMyself")
      // obj() brackets the nested adapter's fields in a JSON object, and nullable() writes JSON
      // null when privateMyself is null.
      PrivateMyself.obj().nullable().toJson(writer, adapterContext,
          value.privateMyself)
    }
  }

  /**
   * @see [com.backend.UpdateMyself.PrivateMyself]
   */
  object PrivateMyself : Adapter<UpdateMyself.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override
        fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UpdateMyself.PrivateMyself {
      var _updateUserMeta: UpdateMyself.UpdateUserMeta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateUserMeta =
              UpdateUserMeta.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> {
            return UpdateMyself.PrivateMyself(
              updateUserMeta = _updateUserMeta
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateMyself.PrivateMyself,
    ) {
      writer.name("updateUserMeta")
      UpdateUserMeta.obj().nullable().toJson(writer, adapterContext,
          value.updateUserMeta)
    }
  }

  /**
   * @see [com.backend.UpdateMyself.UpdateUserMeta]
   */
  object UpdateUserMeta : Adapter<UpdateMyself.UpdateUserMeta> {
    /**
     * Each name's position must match the branch numbers in fromJson: selectName returning 6 means
     * isCorpEmployee was matched, so reordering this list without renumbering the branches would
     * put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "name", "email", "defaultAddressId",
        "optedInToMarketingEmails", "birthday", "isCorpEmployee")

    override
        fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UpdateMyself.UpdateUserMeta {
      var _userId: String? = null
      var _isCorpEmployee: Boolean? = null
      var _name: String? = null
      var _email: String? = null
      var _defaultAddressId: String? = null
      var _optedInToMarketingEmails: Boolean? = null
      var _birthday: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userId and isCorpEmployee use the non-null adapters, unlike the other five fields, so
          // a JSON null for either fails while reading instead of producing null.
          0 -> _userId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> _email = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _defaultAddressId =
              NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 ->
              _optedInToMarketingEmails =
              NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> _birthday = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          6 -> _isCorpEmployee =
              BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> {
            // userId and isCorpEmployee are required: if either key never appeared, its local is
            // still null and the !! throws a NullPointerException, while the other five fields may
            // stay null.
            return UpdateMyself.UpdateUserMeta(
              userId = _userId!!,
              name = _name,
              email = _email,
              defaultAddressId = _defaultAddressId,
              optedInToMarketingEmails = _optedInToMarketingEmails,
              birthday = _birthday,
              isCorpEmployee = _isCorpEmployee!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: UpdateMyself.UpdateUserMeta,
    ) {
      // Writes all seven keys in list order, including nullable ones as explicit JSON null, so
      // output written here can be read back by fromJson.
      writer.name("userId")
      StringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.userId)
      writer.name("name")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.email)
      writer.name("defaultAddressId")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.defaultAddressId)
      writer.name("optedInToMarketingEmails")
      NullableBooleanAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.optedInToMarketingEmails)
      writer.name("birthday")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.birthday)
      writer.name("isCorpEmployee")
      BooleanAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.isCorpEmployee)
    }
  }
}
