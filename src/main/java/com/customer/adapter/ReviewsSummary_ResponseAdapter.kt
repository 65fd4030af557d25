/*
 * Converts one GraphQL response between JSON and nested Kotlin objects, with one adapter object
 * for each level of nesting. Data reads menuItems through MenuItems, which reads reviewsSummary
 * through ReviewsSummary, which reads three lists whose elements go to Favorite, Purchased and
 * Review. The typename-checked adapters (Favorite, MenuItem, MenuItem1) may read the ReviewFlavor
 * fragment from the same JSON object. Each fromJson loop assigns fields until selectName returns
 * an index outside its when branches, and a repeated key overwrites the earlier value. Each toJson
 * writes the keys in a fixed order.
 */
package com.customer.adapter

import com.customer.fragment.ReviewFlavor
import com.customer.fragment.ReviewFlavorImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ReviewsSummary_ResponseAdapter {
  object Data: Adapter<com.customer.ReviewsSummary.Data> {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("menuItems")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.Data {
      var _menuItems: com.customer.ReviewsSummary.MenuItems? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and an explicit JSON null both leave menuItems null, and Data is built
          // without error.
          0 -> _menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.Data(
        _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.Data
    ) {
      writer.name("menuItems")
      // A null menuItems is written as an explicit JSON null, not left out.
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }

  object MenuItems: Adapter<com.customer.ReviewsSummary.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf("reviewsSummary")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.MenuItems {
      var _reviewsSummary: com.customer.ReviewsSummary.Summary? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same rule as menuItems: an absent or null reviewsSummary gives a null field.
          0 -> _reviewsSummary = ReviewsSummary.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.MenuItems(
        _reviewsSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.MenuItems
    ) {
      writer.name("reviewsSummary")
      ReviewsSummary.obj().nullable().toJson(writer, adapterContext, value.reviewsSummary)
    }
  }

  object ReviewsSummary: Adapter<com.customer.ReviewsSummary.Summary> {
    /**
     * Index 0 is favorites, 1 is purchased and 2 is reviews, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("favorites", "purchased", "reviews")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.ReviewsSummary.Summary {
      var _favorites: List<com.customer.ReviewsSummary.Favorite>? = null
      var _purchased: List<com.customer.ReviewsSummary.Purchased>? = null
      var _reviews: List<com.customer.ReviewsSummary.Review>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Favorite can rewind and read the same object a
          // second time for the fragment.
          0 -> _favorites = Favorite.obj(true).list().fromJson(reader, adapterContext)
          1 -> _purchased = Purchased.obj().list().fromJson(reader, adapterContext)
          2 -> _reviews = Review.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // All three lists are required, so a response missing any key fails here. For example, a
      // response with only favorites and purchased throws on _reviews!!.
      return com.customer.ReviewsSummary.Summary(
        _favorites!!,_purchased!!,_reviews!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.Summary
    ) {
      writer.name("favorites")
      Favorite.obj(true).list().toJson(writer, adapterContext, value.favorites)

      writer.name("purchased")
      Purchased.obj().list().toJson(writer, adapterContext, value.purchased)

      writer.name("reviews")
      Review.obj().list().toJson(writer, adapterContext, value.reviews)

    }
  }

  object Favorite: Adapter<com.customer.ReviewsSummary.Favorite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.Favorite {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is a plain string, so it needs no custom scalar adapters.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // The typename decides whether the fragment applies, so a missing typename is a hard error,
      // not a null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // The first pass has already consumed the object's fields, so the reader must go back to
        // the start before the fragment adapter reads them. For example, "PublicCookieFlavor"
        // fills reviewFlavor, and any other typename leaves it null.
        reader.rewind()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      return com.customer.ReviewsSummary.Favorite(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.Favorite
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The fragment's fields are written into the same JSON object after __typename, and only
      // when the fragment was matched on read.
      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, adapterContext, value.reviewFlavor)
      }
    }
  }

  object Purchased: Adapter<com.customer.ReviewsSummary.Purchased> {
    val RESPONSE_NAMES: List<String> = listOf("menuItem")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.Purchased {
      var _menuItem: com.customer.ReviewsSummary.MenuItem? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // menuItem is non-null here, so a missing key fails at the !! below. A JSON null fails
          // earlier, because no nullable() wrapper is applied.
          0 -> _menuItem = MenuItem.obj(true).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.Purchased(
        _menuItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.Purchased
    ) {
      writer.name("menuItem")
      // Buffered to match the read side, since MenuItem rewinds to read its fragment.
      MenuItem.obj(true).toJson(writer, adapterContext, value.menuItem)
    }
  }

  object Review: Adapter<com.customer.ReviewsSummary.Review> {
    val RESPONSE_NAMES: List<String> = listOf("menuItem")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.Review {
      var _menuItem: com.customer.ReviewsSummary.MenuItem1? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Purchased, a review's menuItem may be absent or null, and then the field stays
          // null.
          0 -> _menuItem = MenuItem1.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return com.customer.ReviewsSummary.Review(
        _menuItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.Review
    ) {
      writer.name("menuItem")
      MenuItem1.obj(true).nullable().toJson(writer, adapterContext, value.menuItem)
    }
  }

  object MenuItem: Adapter<com.customer.ReviewsSummary.MenuItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same typename check, rewind and fragment read as Favorite. The only difference is the result
     * type.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.MenuItem {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // Rewinding works only because Purchased reads this object with obj(true).
        reader.rewind()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      return com.customer.ReviewsSummary.MenuItem(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.MenuItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, adapterContext, value.reviewFlavor)
      }
    }
  }

  object MenuItem1: Adapter<com.customer.ReviewsSummary.MenuItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same logic as MenuItem, for the nullable menuItem inside Review.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.ReviewsSummary.MenuItem1 {
      var _reviewFlavor: ReviewFlavor? = null
      var __typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // When the type matches the fragment, rewind and read the fragment's fields from the same object
      if (possibleTypes("PublicCookieFlavor").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
        // Rewinding works only because Review reads this object with obj(true).
        reader.rewind()
        _reviewFlavor = ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.fromJson(reader, adapterContext)
      }
      return com.customer.ReviewsSummary.MenuItem1(
        __typename = __typename,
        reviewFlavor = _reviewFlavor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.ReviewsSummary.MenuItem1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      if (value.reviewFlavor != null) {
        ReviewFlavorImpl_ResponseAdapter.ReviewFlavor.toJson(writer, adapterContext, value.reviewFlavor)
      }
    }
  }
}
