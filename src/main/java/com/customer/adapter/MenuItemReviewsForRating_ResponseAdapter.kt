package com.customer.adapter

import com.customer.MenuItemReviewsForRating
import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader
import w4.JsonWriter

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
/**
 * Each nesting level of the MenuItemReviewsForRating response has its own JsonAdapter object, and
 * a parent reaches its child through ResponseAdapters.obj.
 */
public object MenuItemReviewsForRating_ResponseAdapter {
  /**
   * @see [MenuItemReviewsForRating.Data]
   */
  public object Data : JsonAdapter<MenuItemReviewsForRating.Data> {
    /**
     * A name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "menuItems",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviewsForRating.Data {
      var _menuItems: MenuItemReviewsForRating.MenuItems? = null
      // The loop ends on any result other than 0, so if "menuItems" never appears, Data is built
      // with null instead of failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems =
              ResponseAdapters.nullable(ResponseAdapters.obj(
                  MenuItemReviewsForRating_ResponseAdapter.MenuItems)).fromJson(reader,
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
      `value`: MenuItemReviewsForRating.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("menuItems")
      // The key is always written, and the nullable wrapper lets value.menuItems be null.
      ResponseAdapters.nullable(ResponseAdapters.obj(
          MenuItemReviewsForRating_ResponseAdapter.MenuItems)).toJson(writer,
          value.menuItems, adapterContext)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.MenuItems]
   */
  public object MenuItems : JsonAdapter<MenuItemReviewsForRating.MenuItems> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reviewsForRating",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviewsForRating.MenuItems {
      var _reviewsForRating: MenuItemReviewsForRating.ReviewsForRating? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewsForRating =
              ResponseAdapters.nullable(ResponseAdapters.obj(
                  MenuItemReviewsForRating_ResponseAdapter.ReviewsForRating)).fromJson(reader,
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
      `value`: MenuItemReviewsForRating.MenuItems,
      adapterContext: AdapterContext
    ) {
      writer.name("reviewsForRating")
      ResponseAdapters.nullable(ResponseAdapters.obj(
          MenuItemReviewsForRating_ResponseAdapter.ReviewsForRating)).toJson(writer,
          value.reviewsForRating, adapterContext)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.ReviewsForRating]
   */
  public object ReviewsForRating : JsonAdapter<MenuItemReviewsForRating.ReviewsForRating> {
    /**
     * "cursor" is index 0 and "items" is index 1; reordering this list means swapping the when
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviewsForRating.ReviewsForRating {
      var _cursor: String? = null
      var _items: List<MenuItemReviewsForRating.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = ScalarAdapters.nullableString.fromJson(reader, CustomScalarAdapters.Empty)
          // items may be null as a whole, but each element goes through the Item adapter, whose
          // required fields must all be present.
          1 -> _items =
              ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(
                  MenuItemReviewsForRating_ResponseAdapter.Item))).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return MenuItemReviewsForRating.ReviewsForRating(
          cursor = _cursor,
          items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemReviewsForRating.ReviewsForRating,
      adapterContext: AdapterContext
    ) {
      writer.name("cursor")
      ScalarAdapters.nullableString.toJson(writer, CustomScalarAdapters.Empty, value.cursor)

      writer.name("items")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(
          MenuItemReviewsForRating_ResponseAdapter.Item))).toJson(writer,
          value.items, adapterContext)
    }
  }

  /**
   * @see [MenuItemReviewsForRating.Item]
   */
  public object Item : JsonAdapter<MenuItemReviewsForRating.Item> {
    /**
     * Eight names map to indexes 0 to 7 in the when below; for example "rating" is 3 and is read
     * with the int adapter.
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

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviewsForRating.Item {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _customerName: String? = null
      var _rating: Int? = null
      var _reviewId: String? = null
      var _reviewText: String? = null
      var _userId: String? = null
      var _votes: Int? = null
      // If a key appears twice, the later value overwrites the earlier one, since each branch
      // simply assigns.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _customerName = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _rating = ScalarAdapters.int.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _reviewId = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _reviewText = ScalarAdapters.nullableString.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _userId = ScalarAdapters.string.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _votes = ScalarAdapters.int.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every field except reviewText is asserted non-null after the loop, so a response missing,
      // say, votes throws NullPointerException here. An absent reviewText stays null.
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
     * Every key is written, reviewText included even when null, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemReviewsForRating.Item,
      adapterContext: AdapterContext
    ) {
      writer.name("menuItemId")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)

      writer.name("createdAt")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)

      writer.name("customerName")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.Empty, value.customerName)

      writer.name("rating")
      ScalarAdapters.int.toJson(writer, CustomScalarAdapters.Empty, value.rating)

      writer.name("reviewId")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)

      writer.name("reviewText")
      ScalarAdapters.nullableString.toJson(writer, CustomScalarAdapters.Empty, value.reviewText)

      writer.name("userId")
      ScalarAdapters.string.toJson(writer, CustomScalarAdapters.Empty, value.userId)

      writer.name("votes")
      ScalarAdapters.int.toJson(writer, CustomScalarAdapters.Empty, value.votes)
    }
  }
}
