/*
 * Converts the ValidatePhone operation's response between JSON and ValidatePhone.Data. Data reads
 * validate, Validate reads an optional token and an optional user, and User reads the required
 * userId. Nested objects go through obj().nullable(), so a null validate or user simply becomes a
 * null property. toJson writes the same keys in the same order and emits nulls explicitly.
 */
package com.backend.adapter

import com.backend.ValidatePhone
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [com.backend.ValidatePhone.Data]
 */
object ValidatePhone_ResponseAdapter {
  /**
   * @see [com.backend.ValidatePhone.Data]
   */
  object Data : Adapter<ValidatePhone.Data> {
    val RESPONSE_NAMES: List<String> = listOf("validate")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ValidatePhone.Data {
      var _validate: ValidatePhone.Validate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validate = Validate.obj().nullable().fromJson(reader,
              adapterContext)
          else -> {
            return ValidatePhone.Data(
              validate = _validate
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ValidatePhone.Data,
    ) {
      writer.name("validate")
      Validate.obj().nullable().toJson(writer, adapterContext, value.validate)
    }
  }

  /**
   * @see [com.backend.ValidatePhone.User]
   */
  object User : Adapter<ValidatePhone.User> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ValidatePhone.User {
      var _userId: String? = null
      // User and Validate leave the loop with break and build the result after it, unlike Data;
      // the effect is the same, since reading stops at the first result that is not a listed
      // index.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // userId is required: a missing key leaves the local null, and the !! throws a
      // NullPointerException.
      return ValidatePhone.User(
        userId = _userId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ValidatePhone.User,
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.userId)
    }
  }

  /**
   * @see [com.backend.ValidatePhone.Validate]
   */
  object Validate : Adapter<ValidatePhone.Validate> {
    /**
     * Index 0 is token and index 1 is user, matching the branches in fromJson; token uses the
     * nullable string adapter, so a JSON null is accepted.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "user")

    override
        fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ValidatePhone.Validate {
      var _token: String? = null
      var _user: ValidatePhone.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _user = User.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return ValidatePhone.Validate(
        token = _token,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: ValidatePhone.Validate,
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer,
          CustomScalarAdapters.Empty, value.token)
      writer.name("user")
      // A null user is written as JSON null, the counterpart of the nullable read in fromJson.
      User.obj().nullable().toJson(writer, adapterContext, value.user)
    }
  }
}
