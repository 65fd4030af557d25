/*
 * Converts the TalsabexGift fragment between JSON and Kotlin objects using four nested adapters.
 * TalsabexGift holds an optional Product, a Product holds an optional list of Modifier, and each
 * Modifier holds a list of Option. Each fromJson reads the fields of an object that is already
 * open and keeps whichever keys it recognises, and each toJson writes name/value pairs in the same
 * key order. Object adapters are wrapped with obj(), which opens and closes the nested JSON
 * object. Only those nested object adapters receive adapterContext; scalar and enum adapters get
 * CustomScalarAdapters.Empty.
 */
package com.pos.fragment

import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import com.pos.type.adapter.ProductModifierSpecialType_ResponseAdapter
import com.pos.type.adapter.ProductSpecialType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TalsabexGiftImpl_ResponseAdapter {
  object Modifier : JsonAdapter<com.pos.fragment.TalsabexGift.Modifier> {
    /**
     * Position in this list matters: each index must match its branch in fromJson. Reordering or
     * inserting a name without renumbering the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("modifierId", "name", "specialType", "maxSelection",
        "minSelection", "options")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): com.pos.fragment.TalsabexGift.Modifier {
      // Every local starts null, so a key that is absent from the JSON leaves it unset. Required
      // fields are checked only when the object is built at the end.
      var _modifierId: String? = null
      var _name: String? = null
      var _specialType: ProductModifierSpecialType? = null
      var _maxSelection: Int? = null
      var _minSelection: Int? = null
      var _options: List<com.pos.fragment.TalsabexGift.Option>? = null
      // Loops until selectName returns an index outside RESPONSE_NAMES, which ends the object. If
      // a key appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _specialType = ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _maxSelection = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _minSelection = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Both the list and its elements are non-null here, and each element is read by Option
          // wrapped in obj().
          5 -> _options = Option.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // modifierId and options are required, and if either key was absent the !! throws
      // NullPointerException. For example, {"modifierId":"m1","options":[]} gives null name,
      // specialType, maxSelection and minSelection and an empty options list.
      return com.pos.fragment.TalsabexGift.Modifier(
        modifierId = _modifierId!!,
        name = _name,
        specialType = _specialType,
        maxSelection = _maxSelection,
        minSelection = _minSelection,
        options = _options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexGift.Modifier
    ) {
      // Writes every field in RESPONSE_NAMES order, including null ones. The braces around these
      // pairs come from the obj() wrapper that nests this adapter.
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.specialType)
      writer.name("maxSelection")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.maxSelection)
      writer.name("minSelection")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.minSelection)
      writer.name("options")
      Option.obj().list().toJson(writer, adapterContext, value.options)
    }
  }

  object Option : JsonAdapter<com.pos.fragment.TalsabexGift.Option> {
    val RESPONSE_NAMES: List<String> = listOf("optionId", "order", "name", "price")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): com.pos.fragment.TalsabexGift.Option {
      var _optionId: String? = null
      var _order: Int? = null
      var _name: String? = null
      var _price: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _order = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only optionId is required, so a missing optionId makes the !! throw. order, name and price
      // simply stay null when absent.
      return com.pos.fragment.TalsabexGift.Option(
        optionId = _optionId!!,
        order = _order,
        name = _name,
        price = _price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexGift.Option
    ) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("order")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("price")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
    }
  }

  object Product : JsonAdapter<com.pos.fragment.TalsabexGift.Product> {
    val RESPONSE_NAMES: List<String> = listOf("productId", "name", "image", "giftingImage",
        "description", "price", "specialType", "modifiers")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): com.pos.fragment.TalsabexGift.Product {
      var _productId: String? = null
      var _name: String? = null
      var _image: String? = null
      var _giftingImage: String? = null
      var _description: String? = null
      var _price: Int? = null
      var _specialType: ProductSpecialType? = null
      var _modifiers: List<com.pos.fragment.TalsabexGift.Modifier>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _giftingImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _specialType = ProductSpecialType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike Modifier.options, modifiers may be null as a whole, but every element present
          // must be a non-null Modifier object.
          7 -> _modifiers = Modifier.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // productId is the only required field here, and its absence throws NullPointerException
      // through the !!.
      return com.pos.fragment.TalsabexGift.Product(
        productId = _productId!!,
        name = _name,
        image = _image,
        giftingImage = _giftingImage,
        description = _description,
        price = _price,
        specialType = _specialType,
        modifiers = _modifiers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexGift.Product
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("giftingImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.giftingImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("price")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("specialType")
      ProductSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.specialType)
      writer.name("modifiers")
      // Writes a JSON null when modifiers is null. Otherwise it writes an array with one object
      // per Modifier, each including its nested options array.
      Modifier.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)
    }
  }

  /**
   * Top of the adapter chain: product parsing is delegated to Product, which in turn uses Modifier
   * and Option for the nested lists.
   */
  object TalsabexGift : JsonAdapter<com.pos.fragment.TalsabexGift> {
    val RESPONSE_NAMES: List<String> = listOf("product", "price")

    override fun fromJson(
      reader: JsonReader,
      adapterContext: CustomScalarAdapters
    ): com.pos.fragment.TalsabexGift {
      var _product: com.pos.fragment.TalsabexGift.Product? = null
      var _price: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither product nor price is required, so an object with no matching keys yields
          // TalsabexGift(product = null, price = null).
          0 -> _product = Product.obj().nullable().fromJson(reader, adapterContext)
          1 -> _price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexGift(
        product = _product,
        price = _price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexGift
    ) {
      writer.name("product")
      // A null product is written as a JSON null rather than omitted, so the product key always
      // appears in the output.
      Product.obj().nullable().toJson(writer, adapterContext, value.product)
      writer.name("price")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
    }
  }
}
