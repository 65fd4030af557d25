/*
 * Converts the JSON response of the FrontMenu query to and from its Kotlin model classes, using
 * one Apollo adapter object per model type. Decoding starts at Data and goes down through
 * MenuItems, FeaturedMenu, FeaturedTestimonial, Item, Media, OnProduct and ProductCategory. Each
 * parent hands the shared JsonReader or JsonWriter to the child adapter for a nested field. Every
 * fromJson collects fields into local nullable variables in whatever order the keys arrive, then
 * builds the model once the object is exhausted. Item is the only adapter that reads its object
 * twice: first for __typename, then again for the Product fragment.
 */
package com.customer.adapter

import com.customer.FrontMenu
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object FrontMenu_ResponseAdapter {
  /**
   * Reads and writes the top-level result object, whose only field is menuItems.
   */
  object Data : JsonAdapter<FrontMenu.Data> {
    /**
     * Each name's position in this list is the index that selectName returns for it, so the list
     * order must stay in step with the numbered branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "menuItems"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.Data {
      var _menuItems: FrontMenu.MenuItems? = null
      while (true) {
        // Each matched key returns its index in RESPONSE_NAMES, and any result outside the listed
        // indices ends the loop, so keys can arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = MenuItems.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // menuItems is optional here: if the key never appears, the model gets null instead of
      // failing.
      return FrontMenu.Data(
          menuItems = _menuItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.Data) {
      writer.name("menuItems")
      // obj() wraps the nested value in its own JSON object, and nullable() writes JSON null when
      // menuItems is null.
      MenuItems.obj().nullable().toJson(writer, adapterContext, value.menuItems)
    }
  }

  object FeaturedMenu : JsonAdapter<FrontMenu.FeaturedMenu> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items",
        "media"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.FeaturedMenu {
      var _items: List<FrontMenu.Item>? = null
      var _media: FrontMenu.Media? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Item.fromJson can call reader.rewind() and read
          // the same object a second time for its Product fragment.
          0 -> _items = Item.obj(true).list().fromJson(reader, adapterContext)
          1 -> _media = Media.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // items is required, so a response without an items key fails here with a
      // NullPointerException rather than producing a partial model, while media may stay null.
      return FrontMenu.FeaturedMenu(
          items = _items!!,
          media = _media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.FeaturedMenu) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, adapterContext, value.items)
      writer.name("media")
      Media.obj().nullable().toJson(writer, adapterContext, value.media)
    }
  }

  object FeaturedTestimonial : JsonAdapter<FrontMenu.FeaturedTestimonial> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productImage",
        "productName",
        "quote",
        "title"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.FeaturedTestimonial {
      var _name: String? = null
      var _productImage: String? = null
      var _productName: String? = null
      var _quote: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain string fields need no custom scalar adapters, so they get the empty set instead
          // of adapterContext.
          0 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _productImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _productName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _quote = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _title = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // name and quote are required and throw if missing; productImage, productName and title stay
      // null when absent.
      return FrontMenu.FeaturedTestimonial(
          name = _name!!,
          productImage = _productImage,
          productName = _productName,
          quote = _quote!!,
          title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.FeaturedTestimonial) {
      // Fields are written in a fixed order regardless of the order they were read in, and
      // nullable fields are still emitted with an explicit null.
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("productImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productImage)
      writer.name("productName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productName)
      writer.name("quote")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quote)
      writer.name("title")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  object Item : JsonAdapter<FrontMenu.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The first pass reads only __typename. If the type is Product, the reader is rewound and
     * OnProduct reads the fragment fields from the same object, so both passes see the one JSON
     * object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.Item {
      var __typename: String? = null
      var _onProduct: FrontMenu.OnProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The type check below cannot run without a type name, so a missing __typename fails at once
      // instead of yielding an Item with no type.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Evaluates to true when __typename is Product. For example,
      // {"__typename":"Product","productId":"7"} fills onProduct with productId "7", while any
      // other type name leaves onProduct null.
      if (possibleTypes("Product").evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
          // Read the object again from its start to fill the fragment's fields
          reader.rewind()
          // The full adapterContext is forwarded because OnProduct passes it on to the nested
          // ProductCategory adapter.
          _onProduct = OnProduct.fromJson(reader, adapterContext)
      }

      return FrontMenu.Item(
          __typename = __typename,
          onProduct = _onProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written straight into the same JSON object after __typename,
      // without a nested key, matching how fromJson read them back from that object.
      if (value.onProduct != null) { 
      OnProduct.toJson(writer, adapterContext, value.onProduct) }
    }
  }

  object Media : JsonAdapter<FrontMenu.Media> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    /**
     * url may be absent or null. Either way Media is still built, with url set to null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.Media {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return FrontMenu.Media(
          url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.Media) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Holds the optional featured menu and the required testimonials list.
   */
  object MenuItems : JsonAdapter<FrontMenu.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "featuredMenu",
        "featuredTestimonials"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.MenuItems {
      var _featuredMenu: FrontMenu.FeaturedMenu? = null
      var _featuredTestimonials: List<FrontMenu.FeaturedTestimonial>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featuredMenu = FeaturedMenu.obj().nullable().fromJson(reader, adapterContext)
          // list() without nullable() means the featuredTestimonials array itself must be present
          // and cannot be null.
          1 -> _featuredTestimonials = FeaturedTestimonial.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing featuredTestimonials key throws here, while a missing featuredMenu yields null.
      return FrontMenu.MenuItems(
          featuredMenu = _featuredMenu,
          featuredTestimonials = _featuredTestimonials!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.MenuItems) {
      writer.name("featuredMenu")
      FeaturedMenu.obj().nullable().toJson(writer, adapterContext, value.featuredMenu)
      writer.name("featuredTestimonials")
      FeaturedTestimonial.obj().list().toJson(writer, adapterContext, value.featuredTestimonials)
    }
  }

  /**
   * Reads the Product-specific fields of an Item. Its reader is positioned at the start of the
   * object that Item already scanned for __typename.
   */
  object OnProduct : JsonAdapter<FrontMenu.OnProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productId",
        "productCategory"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.OnProduct {
      var _name: String? = null
      var _productId: String? = null
      var _productCategory: FrontMenu.ProductCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested category takes adapterContext rather than the empty scalar set, unlike the
          // string fields, because it is an object adapter.
          2 -> _productCategory = ProductCategory.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // productId is the only required fragment field. If a Product object lacks it, the whole
      // Item decode fails.
      return FrontMenu.OnProduct(
          name = _name,
          productId = _productId!!,
          productCategory = _productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.OnProduct) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("productCategory")
      ProductCategory.obj().nullable().toJson(writer, adapterContext, value.productCategory)
    }
  }

  /**
   * Decodes a product's category, where only productCategoryId is required.
   */
  object ProductCategory : JsonAdapter<FrontMenu.ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
        "productCategoryId",
        "name",
        "image",
        "description"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        FrontMenu.ProductCategory {
      var _productCategoryId: String? = null
      var _name: String? = null
      var _image: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productCategoryId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // productCategoryId must be present; name, image and description fall back to null when
      // missing.
      return FrontMenu.ProductCategory(
          productCategoryId = _productCategoryId!!,
          name = _name,
          image = _image,
          description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: FrontMenu.ProductCategory) {
      // Writes every field, including nulls, so a round trip through toJson and fromJson gives
      // back an equal model.
      writer.name("productCategoryId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productCategoryId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }
}
