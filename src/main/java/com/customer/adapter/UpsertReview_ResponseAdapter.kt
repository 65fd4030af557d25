/*
 * Converts the UpsertReview operation's JSON response into its generated models and back. Data
 * reads an optional "menuItems" object, and MenuItems reads an optional "upsertReview" payload.
 * UpsertReview reads an optional "menuItemReview" and an optional "error" side by side, so a
 * response may carry either, both or neither. MenuItemReview reads "__typename" and then rewinds
 * so the ReviewItem fragment adapter parses the same object. Error maps "code" through the
 * MenuItemReviewErrorCode adapter and keeps "message" as nullable text. Each toJson writes the
 * fields in the order fromJson lists them.
 */
package com.customer.adapter

import com.customer.fragment.ReviewItem
import com.customer.fragment.ReviewItemImpl_ResponseAdapter
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.adapter.MenuItemReviewErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Generated from following fragments:
 *     ReviewItem
 */
object UpsertReview_ResponseAdapter {
  /**
   * Generated from following fragments:
   *     ReviewItem
   */
  object MenuItemReview : Adapter<com.customer.UpsertReview.MenuItemReview> {
    /**
     * Only __typename is selected here. The remaining review fields are read from the same object
     * by the ReviewItem fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpsertReview.MenuItemReview {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Resets the reader so the fragment adapter reads the same object again
      reader.rewind()
      val reviewItem: ReviewItem = ReviewItemImpl_ResponseAdapter.ReviewItem.fromJson(reader, adapterContext)

      // The !! makes __typename mandatory, so a review object without it fails with a
      // NullPointerException.
      return com.customer.UpsertReview.MenuItemReview(
        __typename = __typename!!,
        reviewItem = reviewItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpsertReview.MenuItemReview
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment writes its own fields into the object that already holds __typename, with no
      // extra field name or nesting.
      ReviewItemImpl_ResponseAdapter.ReviewItem.toJson(writer, adapterContext, value.reviewItem)
    }
  }

  object UpsertReview : Adapter<com.customer.UpsertReview.UpsertReviewPayload> {
    /**
     * Index 0 selects menuItemReview and index 1 selects error, matching the when branches below.
     * Reordering this list would swap which adapter reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItemReview", "error")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpsertReview.UpsertReviewPayload {
      var menuItemReview: com.customer.UpsertReview.MenuItemReview? = null
      var error: com.customer.UpsertReview.Error? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the review object, and the rewind inside MenuItemReview.fromJson
          // depends on that. Error below has no fragment, so it is read with an unbuffered obj().
          0 -> menuItemReview = MenuItemReview.obj(true).nullable().fromJson(reader, adapterContext)
          1 -> error = Error.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Neither field is required. An absent or null one simply stays null, so both can be null at
      // once.
      return com.customer.UpsertReview.UpsertReviewPayload(
        menuItemReview = menuItemReview,
        error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpsertReview.UpsertReviewPayload
    ) {
      writer.name("menuItemReview")
      MenuItemReview.obj(true).nullable().toJson(writer, adapterContext, value.menuItemReview)
      writer.name("error")
      Error.obj().nullable().toJson(writer, adapterContext, value.error)
    }
  }

  object MenuItems : Adapter<com.customer.UpsertReview.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("upsertReview")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpsertReview.MenuItems {
      var upsertReview: com.customer.UpsertReview.UpsertReviewPayload? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null upsertReview into a null payload instead of passing it to
          // the object adapter.
          0 -> upsertReview = UpsertReview.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpsertReview.MenuItems(
        upsertReview = upsertReview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpsertReview.MenuItems
    ) {
      writer.name("upsertReview")
      UpsertReview.obj().nullable().toJson(writer, adapterContext, value.upsertReview)
    }
  }

  object Error : Adapter<com.customer.UpsertReview.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpsertReview.Error {
      var code: MenuItemReviewErrorCode? = null
      var message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = MenuItemReviewErrorCode_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // code is required and throws at the !! if it is missing or null, while message may be
      // absent. For example, an error object carrying only "code" parses with message = null.
      return com.customer.UpsertReview.Error(
        code = code!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpsertReview.Error
    ) {
      writer.name("code")
      // Both fields are always written. A null message is written as a JSON null rather than being
      // omitted.
      MenuItemReviewErrorCode_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }

  object Data : Adapter<com.customer.UpsertReview.Data> {
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.UpsertReview.Data {
      var menuItems: com.customer.UpsertReview.MenuItems? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent menuItems yields Data(menuItems = null) rather than an error, because
          // nothing here asserts it is present.
          0 -> menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.UpsertReview.Data(
        menuItems = menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.UpsertReview.Data
    ) {
      writer.name("menuItems")
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }
}
