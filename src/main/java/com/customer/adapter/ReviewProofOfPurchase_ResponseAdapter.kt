/*
 * Converts the JSON response of a review proof-of-purchase query to and from nested Kotlin data
 * types, using Apollo's JsonReader and JsonWriter. Data holds menuItems, MenuItems holds a
 * reviewProofOfPurchase result, and that result holds a verification object, an error with a code
 * and message, or both. Each nested object is handled by the matching adapter in this object,
 * wrapped with obj() to enter and leave the JSON object and with nullable() to accept JSON null.
 * Reading fills local variables field by field and builds the data class once the loop ends.
 * Writing emits every field in a fixed order, writing null where a value is absent.
 */
package com.customer.adapter

import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.adapter.MenuItemReviewErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

public object ReviewProofOfPurchase_ResponseAdapter {
  public object Data : Adapter<com.customer.ReviewProofOfPurchase.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the branch numbers in
     * fromJson must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("menuItems")


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewProofOfPurchase.Data {
      var _menuItems: com.customer.ReviewProofOfPurchase.MenuItems? = null
      // Fields are read until selectName yields no listed index. A field missing from the JSON
      // leaves its variable null, and a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.Data(
          menuItems = _menuItems
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewProofOfPurchase.Data) {
      writer.name("menuItems")
      // A null menuItems passes through nullable() and is written as JSON null rather than
      // skipped, so the key is always present in the output.
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }

  public object MenuItems :
      Adapter<com.customer.ReviewProofOfPurchase.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf("reviewProofOfPurchase")


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewProofOfPurchase.MenuItems {
      var _reviewProofOfPurchase: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewProofOfPurchase = ReviewProofOfPurchase.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.MenuItems(
          reviewProofOfPurchase = _reviewProofOfPurchase
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewProofOfPurchase.MenuItems) {
      writer.name("reviewProofOfPurchase")
      ReviewProofOfPurchase.obj().nullable().toJson(writer, adapterContext, value.reviewProofOfPurchase)
    }
  }

  public object ReviewProofOfPurchase :
      Adapter<com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult> {
    /**
     * Index 0 maps to the nested verification object and index 1 to error. Both stay nullable, so
     * a response may carry either, both or neither.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reviewProofOfPurchase", "error")


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult {
      var _reviewProofOfPurchase: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1? = null
      var _error: com.customer.ReviewProofOfPurchase.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewProofOfPurchase = ReviewProofOfPurchase1.obj().nullable().fromJson(reader,
              adapterContext)
          1 -> _error = Error.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // For example, {"reviewProofOfPurchase":{"isVerified":true},"error":null} yields a result
      // holding isVerified true and a null error.
      return com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult(
          reviewProofOfPurchase = _reviewProofOfPurchase,
          error = _error
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchaseResult) {
      writer.name("reviewProofOfPurchase")
      // Keys are written in RESPONSE_NAMES order, so this output reads back through fromJson with
      // the same indexes.
      ReviewProofOfPurchase1.obj().nullable().toJson(writer, adapterContext, value.reviewProofOfPurchase)
      writer.name("error")
      Error.obj().nullable().toJson(writer, adapterContext, value.error)
    }
  }

  public object ReviewProofOfPurchase1 :
      Adapter<com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1> {
    public val RESPONSE_NAMES: List<String> = listOf("isVerified")


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1 {
      var _isVerified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain scalars need no custom scalar adapters, so the empty set is passed instead of
          // adapterContext.
          0 -> _isVerified = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1(
          isVerified = _isVerified
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewProofOfPurchase.ReviewProofOfPurchase1) {
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isVerified)
    }
  }

  public object Error : Adapter<com.customer.ReviewProofOfPurchase.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewProofOfPurchase.Error {
      var _code: MenuItemReviewErrorCode? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used here without a nullable() wrapper, unlike the message field
          // below.
          0 -> _code = MenuItemReviewErrorCode_ResponseAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Code is required. If the field never appears, _code stays null, and !! throws a
      // NullPointerException that propagates out of fromJson. Message may stay null.
      return com.customer.ReviewProofOfPurchase.Error(
          code = _code!!,
          message = _message
        )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewProofOfPurchase.Error) {
      writer.name("code")
      // Written without a null wrapper, matching the non-null code that fromJson requires.
      MenuItemReviewErrorCode_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
