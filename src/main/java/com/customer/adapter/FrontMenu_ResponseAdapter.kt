package com.customer.adapter

import com.customer.FrontMenu
import graphql.CustomScalarAdapters
import graphql.FragmentTypeMatcher
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapterContext
import graphql.ScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object FrontMenu_ResponseAdapter {
  object Data : JsonAdapter<FrontMenu.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "menuItems"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.Data {
      var _menuItems: FrontMenu.MenuItems? = null
      while (true) {
        // Each branch index is the position of its name in RESPONSE_NAMES, so reordering that list
        // without renumbering the branches assigns values to the wrong fields. The loop stops when
        // selectName returns an index outside the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItems = ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If menuItems is missing from the response, Data is still built with menuItems set to null.
      return FrontMenu.Data(
          menuItems = _menuItems
      )
    }

    /**
     * Every field is written with its name, including null ones, so a value written here and read
     * back through fromJson gives the same shape.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.Data,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("menuItems")
      ResponseAdapters.nullable(ResponseAdapters.obj(MenuItems)).toJson(writer, value.menuItems, adapterContext)
    }
  }

  object FeaturedMenu : JsonAdapter<FrontMenu.FeaturedMenu> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items",
        "media"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.FeaturedMenu {
      var _items: List<FrontMenu.Item>? = null
      var _media: FrontMenu.Media? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item is the only adapter given the extra true argument, and its fromJson calls
          // reader.rewind() to read the same object a second time.
          0 -> _items = ResponseAdapters.list(ResponseAdapters.obj(Item,true)).fromJson(reader, adapterContext)
          1 -> _media = ResponseAdapters.nullable(ResponseAdapters.obj(Media)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing items key leaves _items null and the !! throws NullPointerException; media may
      // be absent and stays null.
      return FrontMenu.FeaturedMenu(
          items = _items!!,
          media = _media
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.FeaturedMenu,
      adapterContext: CustomScalarAdapters,
    ) {
      // The names are written in the order of RESPONSE_NAMES, the order fromJson lists them in.
      writer.name("items")
      ResponseAdapters.list(ResponseAdapters.obj(Item,true)).toJson(writer, value.items, adapterContext)
      writer.name("media")
      ResponseAdapters.nullable(ResponseAdapters.obj(Media)).toJson(writer, value.media, adapterContext)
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

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.FeaturedTestimonial {
      var _name: String? = null
      var _productImage: String? = null
      var _productName: String? = null
      var _quote: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          1 -> _productImage = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          2 -> _productName = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          3 -> _quote = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          4 -> _title = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          else -> break
        }
      }
      // name and quote are required and throw NullPointerException through !! when absent;
      // productImage, productName and title may be absent and stay null.
      return FrontMenu.FeaturedTestimonial(
          name = _name!!,
          productImage = _productImage,
          productName = _productName,
          quote = _quote!!,
          title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.FeaturedTestimonial,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("name")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.name)
      writer.name("productImage")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.productImage)
      writer.name("productName")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.productName)
      writer.name("quote")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.quote)
      writer.name("title")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.title)
    }
  }

  object Item : JsonAdapter<FrontMenu.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.Item {
      var __typename: String? = null
      var _onProduct: FrontMenu.OnProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          else -> break
        }
      }
      // __typename is required because fragment matching depends on it, so an object without it
      // fails here with IllegalStateException rather than yielding an Item.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The Product fragment is read only when __typename is a possible type of Product and
      // neither falseVariables nor deferredFragmentIdentifiers exclude it; otherwise onProduct
      // stays null even though the JSON may hold those fields.
      if (FragmentTypeMatcher.evaluate(FragmentTypeMatcher.possibleTypes("Product"), adapterContext.falseVariables, __typename, adapterContext.deferredFragmentIdentifiers, null)) {
          // Read the object again from its start to fill the fragment's fields
          reader.rewind()
          // OnProduct reads from the object's start and picks out only its own three names.
          _onProduct = OnProduct.fromJson(reader, adapterContext)
      }

      return FrontMenu.Item(
          __typename = __typename,
          onProduct = _onProduct
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.Item,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.__typename)
      // OnProduct writes name, productId and productCategory into the same object right after
      // __typename, with no nested key, so the fragment's fields sit beside __typename just as
      // they were read.
      if (value.onProduct != null) { 
      OnProduct.toJson(writer, value.onProduct, adapterContext) }
    }
  }

  object Media : JsonAdapter<FrontMenu.Media> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.Media {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          else -> break
        }
      }
      // url is the only field, and Media is built with a null url when the key is missing.
      return FrontMenu.Media(
          url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.Media,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("url")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.url)
    }
  }

  object MenuItems : JsonAdapter<FrontMenu.MenuItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "featuredMenu",
        "featuredTestimonials"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.MenuItems {
      var _featuredMenu: FrontMenu.FeaturedMenu? = null
      var _featuredTestimonials: List<FrontMenu.FeaturedTestimonial>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featuredMenu = ResponseAdapters.nullable(ResponseAdapters.obj(FeaturedMenu)).fromJson(reader, adapterContext)
          1 -> _featuredTestimonials = ResponseAdapters.list(ResponseAdapters.obj(FeaturedTestimonial)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // featuredTestimonials is required and throws NullPointerException through !! when absent,
      // while featuredMenu may be null.
      return FrontMenu.MenuItems(
          featuredMenu = _featuredMenu,
          featuredTestimonials = _featuredTestimonials!!
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.MenuItems,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("featuredMenu")
      ResponseAdapters.nullable(ResponseAdapters.obj(FeaturedMenu)).toJson(writer, value.featuredMenu, adapterContext)
      writer.name("featuredTestimonials")
      ResponseAdapters.list(ResponseAdapters.obj(FeaturedTestimonial)).toJson(writer, value.featuredTestimonials, adapterContext)
    }
  }

  object OnProduct : JsonAdapter<FrontMenu.OnProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productId",
        "productCategory"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.OnProduct {
      var _name: String? = null
      var _productId: String? = null
      var _productCategory: FrontMenu.ProductCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          1 -> _productId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          2 -> _productCategory = ResponseAdapters.nullable(ResponseAdapters.obj(ProductCategory)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // productId is required and throws through !! when absent; name and productCategory may be
      // null.
      return FrontMenu.OnProduct(
          name = _name,
          productId = _productId!!,
          productCategory = _productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.OnProduct,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.name)
      writer.name("productId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.productId)
      writer.name("productCategory")
      ResponseAdapters.nullable(ResponseAdapters.obj(ProductCategory)).toJson(writer, value.productCategory, adapterContext)
    }
  }

  object ProductCategory : JsonAdapter<FrontMenu.ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
        "productCategoryId",
        "name",
        "image",
        "description"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: CustomScalarAdapters):
        FrontMenu.ProductCategory {
      var _productCategoryId: String? = null
      var _name: String? = null
      var _image: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productCategoryId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          1 -> _name = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          2 -> _image = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          3 -> _description = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarAdapterContext.Empty)
          else -> break
        }
      }
      // productCategoryId is required and throws through !! when absent; the other three fields
      // may be null.
      return FrontMenu.ProductCategory(
          productCategoryId = _productCategoryId!!,
          name = _name,
          image = _image,
          description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: FrontMenu.ProductCategory,
      adapterContext: CustomScalarAdapters,
    ) {
      writer.name("productCategoryId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.productCategoryId)
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.name)
      writer.name("image")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.image)
      writer.name("description")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarAdapterContext.Empty, value.description)
    }
  }
}
