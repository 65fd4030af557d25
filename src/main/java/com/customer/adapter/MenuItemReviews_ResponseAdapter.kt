package com.customer.adapter

import com.customer.MenuItemReviews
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
 * One adapter object per nesting level of the MenuItemReviews response: Data, MenuItems, Reviews
 * and Item.
 */
public object MenuItemReviews_ResponseAdapter {
  /**
   * @see [MenuItemReviews.Data]
   */
  public object Data : JsonAdapter<MenuItemReviews.Data> {
    /**
     * Index 0 must stay "menuItems", because fromJson branches on the number selectName returns.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "menuItems",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviews.Data {
      var _menuItems: MenuItemReviews.MenuItems? = null
      // Any result other than 0 ends the loop; if "menuItems" never appears, Data holds null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = ResponseAdapters.nullable(ResponseAdapters.obj(
                  MenuItemReviews_ResponseAdapter.MenuItems)).fromJson(reader,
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
      `value`: MenuItemReviews.Data,
      adapterContext: AdapterContext
    ) {
      writer.name("menuItems")
      // The key is written even when value.menuItems is null; the nullable wrapper handles that
      // case.
      ResponseAdapters.nullable(ResponseAdapters.obj(
          MenuItemReviews_ResponseAdapter.MenuItems)).toJson(writer, value.menuItems,
          adapterContext)
    }
  }

  /**
   * @see [MenuItemReviews.MenuItems]
   */
  public object MenuItems : JsonAdapter<MenuItemReviews.MenuItems> {
    /**
     * "reviews" is the only name, so branch 0 below is the only one that reads a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "reviews",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviews.MenuItems {
      var _reviews: MenuItemReviews.Reviews? = null
      // A missing "reviews" key leaves _reviews null, which MenuItems accepts.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviews = ResponseAdapters.nullable(ResponseAdapters.obj(
                  MenuItemReviews_ResponseAdapter.Reviews)).fromJson(reader,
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
      `value`: MenuItemReviews.MenuItems,
      adapterContext: AdapterContext
    ) {
      writer.name("reviews")
      ResponseAdapters.nullable(ResponseAdapters.obj(
          MenuItemReviews_ResponseAdapter.Reviews)).toJson(writer, value.reviews, adapterContext)
    }
  }

  /**
   * @see [MenuItemReviews.Reviews]
   */
  public object Reviews : JsonAdapter<MenuItemReviews.Reviews> {
    /**
     * "cursor" is 0 and "items" is 1; the when in fromJson relies on these positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "items",
    )

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
        MenuItemReviews.Reviews {
      var _cursor: String? = null
      var _items: List<MenuItemReviews.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = ScalarAdapters.nullableString.fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself may be null, but each element is built by the Item adapter and must
          // carry its required fields.
          1 -> _items = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(
                  MenuItemReviews_ResponseAdapter.Item))).fromJson(reader,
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
      `value`: MenuItemReviews.Reviews,
      adapterContext: AdapterContext
    ) {
      writer.name("cursor")
      ScalarAdapters.nullableString.toJson(writer, CustomScalarAdapters.Empty, value.cursor)

      writer.name("items")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(
          MenuItemReviews_ResponseAdapter.Item))).toJson(writer, value.items,
          adapterContext)
    }
  }

  /**
   * @see [MenuItemReviews.Item]
   */
  public object Item : JsonAdapter<MenuItemReviews.Item> {
    /**
     * This order fixes indexes 0 to 7; for example "reviewText" is 5, the one field read with
     * nullableString.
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
        MenuItemReviews.Item {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _customerName: String? = null
      var _rating: Int? = null
      var _reviewId: String? = null
      var _reviewText: String? = null
      var _userId: String? = null
      var _votes: Int? = null
      // A repeated key overwrites the earlier value.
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
      // The !! asserts throw NullPointerException if any field other than reviewText was not
      // present in the object.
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

    /**
     * Every key is written, reviewText included even when null, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: MenuItemReviews.Item,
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
