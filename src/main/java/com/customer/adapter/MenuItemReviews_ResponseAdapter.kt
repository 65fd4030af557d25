/*
 * Parses the JSON response of the reviews query into the MenuItemReviews model and serializes it
 * back, through a chain of adapters that follows the nesting of Data, MenuItems, Reviews and a
 * list of Item. Parsing starts at Data, whose fromJson hands each nested object to the next
 * adapter along with adapterContext; serialization follows the same path down. Adapter is imported
 * as JsonAdapter, so every object here implements that alias. Each adapter maps keys to locals by
 * their position in its RESPONSE_NAMES and builds its model only after the object's keys are
 * exhausted.
 */
package com.customer.adapter

import com.customer.MenuItemReviews
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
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
public object MenuItemReviews_ResponseAdapter {
  /**
   * @see [MenuItemReviews.Data]
   */
  public object Data : JsonAdapter<MenuItemReviews.Data> {
    /**
     * Position 0 is the only branch that the loop in fromJson handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "menuItems",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviews.Data {
      var _menuItems: MenuItemReviews.MenuItems? = null
      // The loop stops at the first selectName result outside RESPONSE_NAMES; a response like
      // {"menuItems": null} leaves _menuItems null and returns Data(menuItems = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = MenuItemReviews_ResponseAdapter.MenuItems.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviews.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviews.Data
    ) {
      // The key is written even when value.menuItems is null, followed by JSON null from the
      // nullable() wrapper.
      writer.name("menuItems")
      MenuItemReviews_ResponseAdapter.MenuItems.obj().nullable().toJson(writer, adapterContext,
          value.menuItems)
    }
  }

  /**
   * @see [MenuItemReviews.MenuItems]
   */
  public object MenuItems : JsonAdapter<MenuItemReviews.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reviews",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviews.MenuItems {
      var _reviews: MenuItemReviews.Reviews? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads reviews as its own nested object, and nullable() accepts a JSON null
          // there.
          0 -> _reviews = MenuItemReviews_ResponseAdapter.Reviews.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviews.MenuItems(
          reviews = _reviews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviews.MenuItems
    ) {
      writer.name("reviews")
      // adapterContext is passed down, so the nested adapters share the same scalar adapters.
      MenuItemReviews_ResponseAdapter.Reviews.obj().nullable().toJson(writer, adapterContext, value.reviews)
    }
  }

  /**
   * @see [MenuItemReviews.Reviews]
   */
  public object Reviews : JsonAdapter<MenuItemReviews.Reviews> {
    /**
     * Indexes 0 and 1 must stay aligned with the cursor and items branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        MenuItemReviews.Reviews {
      var _cursor: String? = null
      var _items: List<MenuItemReviews.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor is read with CustomScalarAdapters.Empty because a plain string needs no custom
          // scalar adapter; a JSON null gives null.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each array element is parsed by Item, so an array of three objects gives a
          // three-element list; a JSON null gives null, not an empty list.
          1 -> _items = MenuItemReviews_ResponseAdapter.Item.obj().list().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviews.Reviews(
          cursor = _cursor,
          items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviews.Reviews
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cursor)

      writer.name("items")
      // items is written as a JSON array with one object per Item, or as JSON null when
      // value.items is null.
      MenuItemReviews_ResponseAdapter.Item.obj().list().nullable().toJson(writer, adapterContext,
          value.items)
    }
  }

  /**
   * @see [MenuItemReviews.Item]
   */
  public object Item : JsonAdapter<MenuItemReviews.Item> {
    /**
     * This order fixes the indexes 0 to 7 used in fromJson; inserting a name shifts every later
     * branch.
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
        MenuItemReviews.Item {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _customerName: String? = null
      var _rating: Int? = null
      var _reviewId: String? = null
      var _reviewText: String? = null
      var _userId: String? = null
      var _votes: Int? = null
      // Each matched key overwrites its local, so a duplicate key keeps its last value.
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
      // Seven of the eight fields are required: if, for example, votes never appeared, _votes!!
      // throws a NullPointerException and no Item is returned; reviewText alone may be null.
      return MenuItemReviews.Item(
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

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: MenuItemReviews.Item
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, each scalar through its built-in
      // adapter with CustomScalarAdapters.Empty.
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
