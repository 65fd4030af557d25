/*
 * Converts the quick-order details fragment between JSON and Kotlin model objects using Apollo
 * Kotlin adapters, with one nested adapter per selected object type. Reading starts at
 * QuickOrderDetails.fromJson, which hands each field to a sub-adapter, and those hand off further:
 * Product to OnProduct, Modifier1 and BoxImage, Store to Detail, Option to
 * OnQuickOrderDeetsModifierOption. Each fromJson gathers values by their index in RESPONSE_NAMES
 * into local nullable variables, then builds the model and forces required fields with !!.
 * Adapters that read __typename and then rewind depend on their callers wrapping them in
 * obj(true), and each toJson writes bare keys in RESPONSE_NAMES order while the obj() wrapper
 * opens and closes the surrounding object.
 */
package com.customer.fragment

import com.customer.type.Currency
import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType
import com.customer.type.QuickOrderType
import com.customer.type.SourceType
import com.customer.type.adapter.Currency_ResponseAdapter
import com.customer.type.adapter.ProductModifierSpecialSubtype_ResponseAdapter
import com.customer.type.adapter.ProductModifierSpecialType_ResponseAdapter
import com.customer.type.adapter.QuickOrderType_ResponseAdapter
import com.customer.type.adapter.SourceType_ResponseAdapter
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

/**
 * Holds only singleton adapters whose sole fields are read-only name lists, so the same instances
 * serve every read and write.
 */
public object QuickOrderDetailsImpl_ResponseAdapter {
  /**
   * Reads a product modifier's special subtypes and special type; neither is forced, so a response
   * that lacks both still yields Modifier1 with both properties null. OnProduct calls it through
   * plain obj(), which is enough because this adapter never rewinds.
   */
  public object Modifier1 : JsonAdapter<com.customer.fragment.QuickOrderDetails.Modifier1> {
    /**
     * A name's position in this list is the branch number in fromJson's when, so reordering names
     * without renumbering the branches would put values in the wrong variables; the same holds for
     * every RESPONSE_NAMES below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "specialSubtypes",
      "specialType"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Modifier1 {
      // Both start null, so a missing key leaves its property null instead of throwing.
      var specialSubtypes: List<ProductModifierSpecialSubtype>? = null
      var specialType: ProductModifierSpecialType? = null
      // Loops until selectName gives a result that no branch handles, and only then builds the
      // model from whatever was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() accepts either JSON null or an array of enum values; enum adapters
          // need no custom scalars, hence CustomScalarAdapters.Empty rather than adapterContext.
          0 ->
              specialSubtypes =
                  ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().fromJson(reader,
                  CustomScalarAdapters.Empty)
          1 -> specialType = ProductModifierSpecialType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.QuickOrderDetails.Modifier1(
        specialSubtypes = specialSubtypes,
        specialType = specialType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Modifier1
    ) {
      // No beginObject or endObject here: the obj() wrapper at the call site in OnProduct opens
      // and closes the object around these keys.
      writer.name("specialSubtypes")
      ProductModifierSpecialSubtype_ResponseAdapter.list().nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialSubtypes)

      writer.name("specialType")
      ProductModifierSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.specialType)
    }
  }

  /**
   * Reads a source object in two passes over the same JSON object: first __typename, then the
   * OnSource fields. OnSource is parsed whatever value __typename holds.
   */
  public object Source : JsonAdapter<com.customer.fragment.QuickOrderDetails.Source> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Source {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the inline fragment is read from the start of the same object
      reader.rewind()
      // OnSource forces sourceId, storeId and type with !!, so an object that has __typename but
      // lacks any of those three throws here.
      val onSource = OnSource.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException if the key never appeared in the object.
      return com.customer.fragment.QuickOrderDetails.Source(
        __typename = __typename!!,
        onSource = onSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Source
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The OnSource keys follow __typename inside one flat object, which mirrors the single
      // object that fromJson rereads after rewinding.
      OnSource.toJson(writer, adapterContext, value.onSource)
    }
  }

  /**
   * Same two-pass read as Source, except that the second pass goes to
   * TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage, whose fields sit beside __typename in
   * one JSON object. OnProduct wraps this adapter in obj(true) so the rewind has a buffered object
   * to reread.
   */
  public object BoxImage : JsonAdapter<com.customer.fragment.QuickOrderDetails.BoxImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.BoxImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The loop above reads only __typename. Rewinding puts the reader back at the start of this
      // object so TalsabexBoxImage can read its own fields from the same JSON object.
      reader.rewind()
      val talsabexBoxImage = TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.fromJson(reader,
          adapterContext)
      return com.customer.fragment.QuickOrderDetails.BoxImage(
        __typename = __typename!!,
        talsabexBoxImage = talsabexBoxImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.BoxImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The other adapter's keys are written into the same object right after __typename, with no
      // nested object of their own.
      TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.toJson(writer, adapterContext,
          value.talsabexBoxImage)
    }
  }

  /**
   * A flat address object with no __typename and no rewind, so QuickOrderDetails reads it through
   * plain obj(). Only addressId is required.
   */
  public object DeliveryAddress : JsonAdapter<com.customer.fragment.QuickOrderDetails.DeliveryAddress> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "addressId",
      "formattedAddress"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.DeliveryAddress {
      var name: String? = null
      var addressId: String? = null
      var formattedAddress: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name and formattedAddress accept JSON null through NullableStringAdapter, while
          // addressId goes through StringAdapter and must be a string.
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> addressId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> formattedAddress = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // If addressId never appeared, addressId!! throws NullPointerException; name and
      // formattedAddress simply stay null.
      return com.customer.fragment.QuickOrderDetails.DeliveryAddress(
        name = name,
        addressId = addressId!!,
        formattedAddress = formattedAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.DeliveryAddress
    ) {
      // Null values are still written under their keys, so the output carries all three names
      // every time.
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("addressId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.addressId)

      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.formattedAddress)
    }
  }

  /**
   * Reads a money value in two passes: __typename first, then amount and currency from OnMoney
   * over the same object.
   */
  public object Price : JsonAdapter<com.customer.fragment.QuickOrderDetails.Price> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Price {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: for {"__typename": "Money", "amount": 1250, "currency": ...} the loop leaves with
      // __typename = "Money", rewind returns to the start of the object, and OnMoney picks up
      // amount 1250 and the currency. The rewind works because QuickOrderDetails calls this
      // adapter through Price.obj(true).
      reader.rewind()
      // OnMoney forces amount and currency with !!, so every price object must carry both keys.
      val onMoney = OnMoney.fromJson(reader, adapterContext)
      return com.customer.fragment.QuickOrderDetails.Price(
        __typename = __typename!!,
        onMoney = onMoney
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // The money keys land next to __typename in the same object, matching the flat shape that
      // fromJson reads.
      OnMoney.toJson(writer, adapterContext, value.onMoney)
    }
  }

  /**
   * Same shape and steps as Price, but the second pass goes through OnMoney1, because the model's
   * onMoney property here has type OnMoney1 rather than OnMoney.
   */
  public object PriceWithDiscounts :
      JsonAdapter<com.customer.fragment.QuickOrderDetails.PriceWithDiscounts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.PriceWithDiscounts {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind rereads the object that PriceWithDiscounts.obj(true) buffered at the call in
      // QuickOrderDetails.
      reader.rewind()
      val onMoney = OnMoney1.fromJson(reader, adapterContext)
      return com.customer.fragment.QuickOrderDetails.PriceWithDiscounts(
        __typename = __typename!!,
        onMoney = onMoney
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.PriceWithDiscounts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      OnMoney1.toJson(writer, adapterContext, value.onMoney)
    }
  }

  /**
   * A top-level order modifier made of a required id and a required list of options, where each
   * option is read in two passes by Option.
   */
  public object Modifier : JsonAdapter<com.customer.fragment.QuickOrderDetails.Modifier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "modifierId",
      "options"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Modifier {
      var modifierId: String? = null
      var options: List<com.customer.fragment.QuickOrderDetails.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifierId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Option.obj(true) buffers each array element separately, because Option.fromJson
          // rewinds within its own object. An empty JSON array gives an empty list, while a
          // missing key makes options!! throw.
          1 -> options = Option.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.customer.fragment.QuickOrderDetails.Modifier(
        modifierId = modifierId!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Modifier
    ) {
      writer.name("modifierId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.modifierId)

      writer.name("options")
      // Writing uses the same obj(true).list() chain as reading, so each option becomes its own
      // object in the array.
      Option.obj(true).list().toJson(writer, adapterContext, value.options)
    }
  }

  /**
   * An option carries __typename plus the fields of OnQuickOrderDeetsModifierOption, which are
   * read on a second pass for every option whatever its __typename is.
   */
  public object Option : JsonAdapter<com.customer.fragment.QuickOrderDetails.Option> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Option {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter forces optionId and quantity with !!, so every option object must
      // contain both.
      val quickOrderDeetsModifierOption =
          OnQuickOrderDeetsModifierOption.fromJson(reader, adapterContext)
      return com.customer.fragment.QuickOrderDetails.Option(
        __typename = __typename!!,
        onQuickOrderDeetsModifierOption = quickOrderDeetsModifierOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Option
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      OnQuickOrderDeetsModifierOption.toJson(writer, adapterContext,
          value.onQuickOrderDeetsModifierOption)
    }
  }

  /**
   * Reads a product in two passes: __typename, then the product's own fields through OnProduct.
   * QuickOrderDetails supplies the buffering through Product.obj(true).
   */
  public object Product : JsonAdapter<com.customer.fragment.QuickOrderDetails.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      reader.rewind()
      // OnProduct forces only productId, so its other four fields may be absent.
      val onProduct = OnProduct.fromJson(reader, adapterContext)
      return com.customer.fragment.QuickOrderDetails.Product(
        __typename = __typename!!,
        onProduct = onProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      OnProduct.toJson(writer, adapterContext, value.onProduct)
    }
  }

  /**
   * Holds the product's own fields, read from the same object as Product's __typename after the
   * rewind; there is no branch for __typename here.
   */
  public object OnProduct : JsonAdapter<com.customer.fragment.QuickOrderDetails.OnProduct> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productId",
      "productCategoryId",
      "name",
      "modifiers",
      "boxImages"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.OnProduct {
      var productId: String? = null
      var productCategoryId: String? = null
      var name: String? = null
      var modifiers: List<com.customer.fragment.QuickOrderDetails.Modifier1>? = null
      var boxImages: List<com.customer.fragment.QuickOrderDetails.BoxImage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> productCategoryId = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Modifier1 uses unbuffered obj() because it never rewinds, while BoxImage needs
          // obj(true) for its own rewind; both lists accept JSON null.
          3 -> modifiers =
              Modifier1.obj().list().nullable().fromJson(reader, adapterContext)
          4 -> boxImages =
              BoxImage.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only productId is forced, so a product object without it throws NullPointerException here.
      return com.customer.fragment.QuickOrderDetails.OnProduct(
        productId = productId!!,
        productCategoryId = productCategoryId,
        name = name,
        modifiers = modifiers,
        boxImages = boxImages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.OnProduct
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)

      writer.name("productCategoryId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.productCategoryId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      // Null lists are written as JSON null under their keys rather than left out.
      writer.name("modifiers")
      Modifier1.obj().list().nullable().toJson(writer, adapterContext, value.modifiers)

      writer.name("boxImages")
      BoxImage.obj(true).list().nullable().toJson(writer, adapterContext, value.boxImages)
    }
  }

  /**
   * Pairs a required storeId with an optional Detail, which is read by the Detail adapter in this
   * same container.
   */
  public object Store : JsonAdapter<com.customer.fragment.QuickOrderDetails.Store> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "storeId",
      "detail"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Store {
      var storeId: String? = null
      var detail: com.customer.fragment.QuickOrderDetails.Detail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Whether detail is missing or JSON null, Store.detail ends up null.
          1 -> detail = Detail.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // storeId!! throws if the store object had no storeId key.
      return com.customer.fragment.QuickOrderDetails.Store(
        storeId = storeId!!,
        detail = detail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Store
    ) {
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)

      writer.name("detail")
      Detail.obj().nullable().toJson(writer, adapterContext, value.detail)
    }
  }

  /**
   * Has a single optional name, so an empty object {} yields Detail(name = null) without error.
   */
  public object Detail : JsonAdapter<com.customer.fragment.QuickOrderDetails.Detail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.QuickOrderDetails.Detail {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.QuickOrderDetails.Detail(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.QuickOrderDetails.Detail
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * Reads one modifier option's fields after Option has rewound. image and name are optional;
   * optionId and quantity are required.
   */
  public object OnQuickOrderDeetsModifierOption :
      JsonAdapter<com.customer.fragment.QuickOrderDetails.OnQuickOrderDeetsModifierOption> {

    public val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "name",
      "optionId",
      "quantity"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.QuickOrderDetails.OnQuickOrderDeetsModifierOption {
      var image: String? = null
      var name: String? = null
      var optionId: String? = null
      var quantity: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // IntAdapter reads quantity as a Kotlin Int, and quantity!! below throws if the key was
          // absent.
          3 -> quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.customer.fragment.QuickOrderDetails.OnQuickOrderDeetsModifierOption(
          image = image,
          name = name,
          optionId = optionId!!,
          quantity = quantity!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        `value`: com.customer.fragment.QuickOrderDetails.OnQuickOrderDeetsModifierOption
    ) {
      // The four keys are written in RESPONSE_NAMES order, and null image or name values are still
      // written under their keys.
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
    }
  }

  /**
   * Root adapter for the fragment and the entry point that drives every other adapter here.
   */
  public object QuickOrderDetails : JsonAdapter<com.customer.fragment.QuickOrderDetails> {

    /**
     * Nine names at indexes 0 to 8, one for each of the nine when branches below; for example,
     * type is index 8.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "modifiers",
      "deliveryAddress",
      "pickupOrDeliveryTime",
      "price",
      "priceWithDiscounts",
      "product",
      "source",
      "store",
      "type"
    )

    /**
     * Each sub-object adapter receives adapterContext, while scalar and enum fields get
     * CustomScalarAdapters.Empty.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.QuickOrderDetails {
      var modifiers: List<com.customer.fragment.QuickOrderDetails.Modifier>? = null
      var deliveryAddress: com.customer.fragment.QuickOrderDetails.DeliveryAddress? = null
      var pickupOrDeliveryTime: String? = null
      var price: com.customer.fragment.QuickOrderDetails.Price? = null
      var priceWithDiscounts: com.customer.fragment.QuickOrderDetails.PriceWithDiscounts? = null
      var product: com.customer.fragment.QuickOrderDetails.Product? = null
      var source: com.customer.fragment.QuickOrderDetails.Source? = null
      var store: com.customer.fragment.QuickOrderDetails.Store? = null
      var type: QuickOrderType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // modifiers must be an array, not null, and it is forced below; an empty array is
          // allowed and yields an empty list.
          0 -> modifiers = Modifier.obj().list().fromJson(reader, adapterContext)
          // Only deliveryAddress, pickupOrDeliveryTime and priceWithDiscounts escape the !! checks
          // below, so they are the only fields that may be missing.
          1 -> deliveryAddress = DeliveryAddress.obj().nullable().fromJson(reader, adapterContext)
          2 -> pickupOrDeliveryTime = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // price, priceWithDiscounts, product and source use obj(true) because their adapters
          // rewind; store and the modifiers use plain obj() since those adapters read each key
          // once.
          3 -> price = Price.obj(true).fromJson(reader, adapterContext)
          4 -> priceWithDiscounts = PriceWithDiscounts.obj(true).nullable().fromJson(reader, adapterContext)
          5 -> product = Product.obj(true).fromJson(reader, adapterContext)
          6 -> source = Source.obj(true).fromJson(reader, adapterContext)
          7 -> store = Store.obj().fromJson(reader, adapterContext)
          8 -> type = QuickOrderType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Six of the nine fields are forced here. For example, a response with no "store" key is
      // read to the end and then fails at store!! with NullPointerException.
      return com.customer.fragment.QuickOrderDetails(
          modifiers = modifiers!!,
          deliveryAddress = deliveryAddress,
          pickupOrDeliveryTime = pickupOrDeliveryTime,
          price = price!!,
          priceWithDiscounts = priceWithDiscounts,
          product = product!!,
          source = source!!,
          store = store!!,
          type = type!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        `value`: com.customer.fragment.QuickOrderDetails
    ) {
      // All nine keys are written in RESPONSE_NAMES order, including null ones, so fromJson finds
      // the same set of keys when it reads the output back.
      writer.name("modifiers")
      Modifier.obj().list().toJson(writer, adapterContext, value.modifiers)
      writer.name("deliveryAddress")
      DeliveryAddress.obj().nullable().toJson(writer, adapterContext, value.deliveryAddress)
      writer.name("pickupOrDeliveryTime")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pickupOrDeliveryTime)
      writer.name("price")
      Price.obj(true).toJson(writer, adapterContext, value.price)
      writer.name("priceWithDiscounts")
      PriceWithDiscounts.obj(true).nullable().toJson(writer, adapterContext, value.priceWithDiscounts)
      writer.name("product")
      Product.obj(true).toJson(writer, adapterContext, value.product)
      writer.name("source")
      // Source.obj(true) wraps the flat __typename-plus-OnSource object in begin and end markers,
      // matching how it is read.
      Source.obj(true).toJson(writer, adapterContext, value.source)
      writer.name("store")
      Store.obj().toJson(writer, adapterContext, value.store)
      writer.name("type")
      QuickOrderType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }

  /**
   * Holds the fields of Source's inline fragment and is reached from Source.fromJson after the
   * rewind. All three fields are required.
   */
  public object OnSource : JsonAdapter<com.customer.fragment.QuickOrderDetails.OnSource> {

    public val RESPONSE_NAMES: List<String> = listOf(
      "sourceId",
      "storeId",
      "type"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.QuickOrderDetails.OnSource {
      var sourceId: String? = null
      var storeId: String? = null
      var type: SourceType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> storeId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // SourceType_ResponseAdapter maps the JSON value to the SourceType enum, and there is no
          // nullable wrapper, so a null value is not accepted here.
          2 -> type = SourceType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Any of the three keys missing makes its !! throw NullPointerException.
      return com.customer.fragment.QuickOrderDetails.OnSource(
          sourceId = sourceId!!,
          storeId = storeId!!,
          type = type!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        `value`: com.customer.fragment.QuickOrderDetails.OnSource
    ) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sourceId)
      writer.name("storeId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.storeId)
      writer.name("type")
      SourceType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
    }
  }

  /**
   * Holds the money fields for Price. amount is a JSON integer read with IntAdapter, currency is
   * an enum, and both are required.
   */
  public object OnMoney : JsonAdapter<com.customer.fragment.QuickOrderDetails.OnMoney> {

    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.QuickOrderDetails.OnMoney {
      var amount: Int? = null
      var currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The amount is kept exactly as sent: an amount of 1250 stays 1250, with no scaling or
          // unit conversion in this adapter.
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Either key missing makes its !! throw, which aborts the whole QuickOrderDetails read.
      return com.customer.fragment.QuickOrderDetails.OnMoney(
          amount = amount!!,
          currency = currency!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        `value`: com.customer.fragment.QuickOrderDetails.OnMoney
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }

  /**
   * Same fields and rules as OnMoney, kept as a separate adapter because PriceWithDiscounts holds
   * an OnMoney1. A change to the money fields has to be made in both objects for the two prices to
   * keep parsing alike.
   */
  public object OnMoney1 : JsonAdapter<com.customer.fragment.QuickOrderDetails.OnMoney1> {

    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currency"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.customer.fragment.QuickOrderDetails.OnMoney1 {
      var amount: Int? = null
      var currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // As in OnMoney, amount and currency are both forced with !!.
      return com.customer.fragment.QuickOrderDetails.OnMoney1(
          amount = amount!!,
          currency = currency!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        adapterContext: CustomScalarAdapters,
        `value`: com.customer.fragment.QuickOrderDetails.OnMoney1
    ) {
      // Writes amount then currency, the same order as RESPONSE_NAMES and as OnMoney.toJson.
      writer.name("amount")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.currency)
    }
  }
}
