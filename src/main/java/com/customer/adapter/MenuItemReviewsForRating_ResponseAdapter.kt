/*
 * Turns the JSON response of the reviews-for-rating query into the MenuItemReviewsForRating model
 * tree, and writes that tree back out. Four nested adapters mirror the response shape: Data holds
 * menuItems, MenuItems holds reviewsForRating, and ReviewsForRating holds a cursor and a list of
 * Item. Each fromJson walks its object's keys with selectName against its RESPONSE_NAMES, fills
 * local variables, and builds the model once the keys run out, passing nested objects to the next
 * adapter with the same adapterContext. Each toJson writes only names and values, so the enclosing
 * object must be opened by its caller, as the obj() wrapper does for nested ones.
 */
package com.customer.adapter

import com.customer.MenuItemReviewsForRating
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier"
)
public object MenuItemReviewsForRating_ResponseAdapter {
  /**
   * @see [MenuItemReviewsForRating.Data]
   */
  public object Data : Adapter<MenuItemReviewsForRating.Data> {
    /**
     * selectName returns positions in this list, so the when branches below depend on its order;
     * reordering names without renumbering the branches would store values in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "menuItems",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviewsForRating.Data {
      var _menuItems: MenuItemReviewsForRating.MenuItems? = null
      // Keys are read until selectName gives a result outside RESPONSE_NAMES, which ends the loop;
      // if menuItems never appears, _menuItems stays null and Data gets null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the value as its own JSON object through the MenuItems adapter, and
          // nullable() maps a JSON null straight to null.
          0 -> _menuItems =
              MenuItemReviewsForRating_ResponseAdapter.MenuItems.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviewsForRating.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviewsForRating.Data
    ) {
      // The menuItems key is always written, followed by JSON null when value.menuItems is null,
      // so the key is never dropped.
      writer.name("menuItems")
      MenuItemReviewsForRating_ResponseAdapter.MenuItems.obj().nullable().toJson(writer,
          adapterContext, value.menuItems)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.MenuItems]
   */
  public object MenuItems : Adapter<MenuItemReviewsForRating.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reviewsForRating",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviewsForRating.MenuItems {
      var _reviewsForRating: MenuItemReviewsForRating.ReviewsForRating? = null
      // A repeated reviewsForRating key overwrites the earlier value, since the last assignment
      // wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewsForRating =
              MenuItemReviewsForRating_ResponseAdapter.ReviewsForRating.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviewsForRating.MenuItems(
          reviewsForRating = _reviewsForRating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviewsForRating.MenuItems
    ) {
      writer.name("reviewsForRating")
      MenuItemReviewsForRating_ResponseAdapter.ReviewsForRating.obj().nullable().toJson(writer,
          adapterContext, value.reviewsForRating)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.ReviewsForRating]
   */
  public object ReviewsForRating : Adapter<MenuItemReviewsForRating.ReviewsForRating> {
    /**
     * cursor is index 0 and items is index 1, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviewsForRating.ReviewsForRating {
      var _cursor: String? = null
      var _items: List<MenuItemReviewsForRating.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain string needs no custom scalar adapter, so CustomScalarAdapters.Empty is passed
          // instead of adapterContext.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // list() reads a JSON array one element at a time with the Item adapter, so "items":
          // [{...}, {...}] yields a two-element list, while "items": null yields null rather than
          // an empty list.
          1 -> _items =
              MenuItemReviewsForRating_ResponseAdapter.Item.obj().list().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      // Both fields may stay null; a response of only {"items": []} gives cursor = null and an
      // empty items list.
      return MenuItemReviewsForRating.ReviewsForRating(
          cursor = _cursor,
          items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviewsForRating.ReviewsForRating
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)

      writer.name("items")
      MenuItemReviewsForRating_ResponseAdapter.Item.obj().list().nullable().toJson(writer,
          adapterContext, value.items)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.Item]
   */
  public object Item : Adapter<MenuItemReviewsForRating.Item> {
    /**
     * There are eight keys, indexed 0 to 7 in the when below; only reviewText (index 5) is
     * optional in the built Item.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "menuItemId",
      "createdAt",
      "customerName",
      "rating",
      "reviewId",
      "reviewText",
      "userId",
      "votes",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviewsForRating.Item {
      // All locals start as null, so the builder below can tell which keys were never seen.
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _customerName: String? = null
      var _rating: Int? = null
      var _reviewId: String? = null
      var _reviewText: String? = null
      var _userId: String? = null
      var _votes: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _customerName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _rating = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _reviewText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _votes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field except reviewText is forced with !!, so an object missing, say, rating throws
      // a NullPointerException here instead of producing a partial Item; a missing reviewText just
      // gives null.
      return MenuItemReviewsForRating.Item(
          menuItemId = _menuItemId!!,
          createdAt = _createdAt!!,
          customerName = _customerName!!,
          rating = _rating!!,
          reviewId = _reviewId!!,
          reviewText = _reviewText,
          userId = _userId!!,
          votes = _votes!!
      )
    }

    /**
     * The eight keys are written in RESPONSE_NAMES order; reviewText goes through
     * NullableStringAdapter, so a null review text is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviewsForRating.Item
    ) {
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)

      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)

      writer.name("customerName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)

      writer.name("rating")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rating)

      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)

      writer.name("reviewText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewText)

      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)

      writer.name("votes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.votes)
    }
  }
}
