package com.pos.fragment

import com.pos.type.ProductModifierConfigurationWithDependencyType
import com.pos.type.ProductSpecialType
import com.pos.type.adapter.ProductModifierConfigurationWithDependencyType_ResponseAdapter
import com.pos.type.adapter.ProductSpecialType_ResponseAdapter
import s4.AdapterContext
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import s4.ScalarContext
import w4.JsonReader2
import w4.JsonWriter2

/**
 * Holds the JSON adapters for the TalsabexProduct fragment and its nested selections. Each nested
 * object that spreads another fragment is read in two passes over the same JSON object.
 */
object TalsabexProductImpl_ResponseAdapter {

  object Ingredient : JsonAdapter<com.pos.fragment.TalsabexProduct.Ingredient> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.Ingredient {
      var __typename: String? = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, and any other result ends the
        // loop. Only "__typename" is listed, so the fragment's own keys are left for the second
        // pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole object again from its start, so it
      // also sees "__typename". Every adapter in this file that rewinds is wrapped with
      // ResponseAdapters.obj(..., true). ModifierConfigurationsWithDependency never rewinds and is
      // wrapped without that flag.
      val crustClubProductIngredient = CrustClubProductIngredientImpl_ResponseAdapter.CrustClubProductIngredient.fromJson(reader, adapterContext)
      // If "__typename" was never read, the !! throws a NullPointerException, so an Ingredient
      // can't be built without it.
      return com.pos.fragment.TalsabexProduct.Ingredient(
        __typename = __typename!!,
        crustClubProductIngredient = crustClubProductIngredient
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.Ingredient,
      adapterContext: AdapterContext
    ) {
      // There is no beginObject or endObject here. "__typename" and the fragment's fields go into
      // one flat object, which mirrors fromJson reading a single object twice.
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      // The fragment's fields are written after "__typename", into the same object.
      CrustClubProductIngredientImpl_ResponseAdapter.CrustClubProductIngredient.toJson(writer, value.crustClubProductIngredient, adapterContext)
    }
  }

  object Configuration : JsonAdapter<com.pos.fragment.TalsabexProduct.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, but the second pass goes through the
     * TalsabexModifierConfiguration fragment.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val talsabexModifierConfiguration = TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.Configuration(
        __typename = __typename!!,
        talsabexModifierConfiguration = talsabexModifierConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.Configuration,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.toJson(writer, value.talsabexModifierConfiguration, adapterContext)
    }
  }

  object ModifierConfiguration : JsonAdapter<com.pos.fragment.TalsabexProduct.ModifierConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This reads exactly like Configuration. It is a separate type only because it sits under a
     * different field of TalsabexProduct.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.ModifierConfiguration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val talsabexModifierConfiguration = TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.ModifierConfiguration(
        __typename = __typename!!,
        talsabexModifierConfiguration = talsabexModifierConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.ModifierConfiguration,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.toJson(writer, value.talsabexModifierConfiguration, adapterContext)
    }
  }

  object ModifierConfigurationsWithDependency :
      JsonAdapter<com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency> {
    val RESPONSE_NAMES: List<String> = listOf("dependencyType", "dependencyId",
        "configuration")

    /**
     * All three fields are required. If any one of them is absent, the !! in the constructor call
     * throws, even when the other two were read.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency {
      var dependencyType: ProductModifierConfigurationWithDependencyType? = null
      var dependencyId: String? = null
      var configuration: com.pos.fragment.TalsabexProduct.Configuration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is read through its own adapter with ScalarContext.DEFAULT, not the
          // adapterContext passed in.
          0 -> dependencyType = ProductModifierConfigurationWithDependencyType_ResponseAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> dependencyId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // The nested object goes through the Configuration adapter above. It is wrapped with
          // `true` because that adapter rewinds.
          2 -> configuration = ResponseAdapters.obj(Configuration, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency(
        dependencyType = dependencyType!!,
        dependencyId = dependencyId!!,
        configuration = configuration!!
      )
    }

    /**
     * The keys are written in RESPONSE_NAMES order, with the nested configuration last.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency,
      adapterContext: AdapterContext
    ) {
      writer.name("dependencyType")
      ProductModifierConfigurationWithDependencyType_ResponseAdapter.toJson(writer, ScalarContext.DEFAULT, value.dependencyType)
      writer.name("dependencyId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.dependencyId)
      writer.name("configuration")
      ResponseAdapters.obj(Configuration, true).toJson(writer, value.configuration, adapterContext)
    }
  }

  object Modifier : JsonAdapter<com.pos.fragment.TalsabexProduct.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, with the TalsabexModifier fragment doing the
     * second pass.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.Modifier {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val talsabexModifier = TalsabexModifierImpl_ResponseAdapter.TalsabexModifier.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.Modifier(
        __typename = __typename!!,
        talsabexModifier = talsabexModifier
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.Modifier,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      TalsabexModifierImpl_ResponseAdapter.TalsabexModifier.toJson(writer, value.talsabexModifier, adapterContext)
    }
  }

  object BoxImage : JsonAdapter<com.pos.fragment.TalsabexProduct.BoxImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, with the TalsabexBoxImage fragment doing the
     * second pass.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct.BoxImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val talsabexBoxImage = TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.BoxImage(
        __typename = __typename!!,
        talsabexBoxImage = talsabexBoxImage
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct.BoxImage,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.__typename)
      TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.toJson(writer, value.talsabexBoxImage, adapterContext)
    }
  }

  object TalsabexProduct : JsonAdapter<com.pos.fragment.TalsabexProduct> {
    /**
     * The indices in the `when` below are positions in this list. Inserting or reordering a name
     * shifts every index after it; for example, "sort" is 18 and "ingredients" is 21.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "name", "description",
        "caloriesDescription", "abbreviatedName", "image", "dynamicImage", "boxImages", "posImage",
        "giftingImage", "online", "hidden", "specialType", "taxesAndFeesExempt", "menuName",
        "menuSubtitle", "updatedAt", "productCategoryId", "sort", "highlightImageTag", "highlightTag",
        "ingredients", "modifiers", "modifierConfiguration", "modifierConfigurationsWithDependencies")

    /**
     * Only productId is required, and the !! below throws if it is missing. Every other field
     * stays null when its key is absent or holds JSON null.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.TalsabexProduct {
      var productId: String? = null
      var name: String? = null
      var description: String? = null
      var caloriesDescription: String? = null
      var abbreviatedName: String? = null
      var image: String? = null
      var dynamicImage: String? = null
      var boxImages: List<com.pos.fragment.TalsabexProduct.BoxImage?>? = null
      var posImage: String? = null
      var giftingImage: String? = null
      var online: Boolean? = null
      var hidden: Boolean? = null
      var specialType: ProductSpecialType? = null
      var taxesAndFeesExempt: Boolean? = null
      var menuName: String? = null
      var menuSubtitle: String? = null
      var updatedAt: String? = null
      var productCategoryId: String? = null
      var sort: Int? = null
      var highlightImageTag: String? = null
      var highlightTag: String? = null
      var ingredients: List<com.pos.fragment.TalsabexProduct.Ingredient?>? = null
      var modifiers: List<com.pos.fragment.TalsabexProduct.Modifier?>? = null
      var modifierConfiguration: com.pos.fragment.TalsabexProduct.ModifierConfiguration? = null
      // Unlike boxImages, ingredients and modifiers, this list's element type is non-null. Only
      // the list as a whole may be null.
      var modifierConfigurationsWithDependencies: List<com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = ScalarAdapters.stringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          1 -> name = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          2 -> description = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          3 -> caloriesDescription = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          4 -> abbreviatedName = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          5 -> image = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          6 -> dynamicImage = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // The whole list may be null, and so may each element. Elements are wrapped with `true`
          // because BoxImage rewinds.
          7 -> boxImages = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(BoxImage, true))).fromJson(reader, adapterContext)
          8 -> posImage = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          9 -> giftingImage = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          10 -> online = ScalarAdapters.nullableBooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          11 -> hidden = ScalarAdapters.nullableBooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // Like dependencyType, the enum is read with ScalarContext.DEFAULT rather than
          // adapterContext.
          12 -> specialType = ScalarAdapters.nullable(ProductSpecialType_ResponseAdapter).fromJson(reader,
              ScalarContext.DEFAULT)
          13 -> taxesAndFeesExempt = ScalarAdapters.nullableBooleanAdapter.fromJson(reader, ScalarContext.DEFAULT)
          14 -> menuName = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          15 -> menuSubtitle = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          16 -> updatedAt = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          17 -> productCategoryId = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          18 -> sort = ScalarAdapters.nullableIntAdapter.fromJson(reader, ScalarContext.DEFAULT)
          19 -> highlightImageTag = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          20 -> highlightTag = ScalarAdapters.nullableStringAdapter.fromJson(reader, ScalarContext.DEFAULT)
          // Elements are wrapped with `true` because Ingredient rewinds to read its fragment.
          21 -> ingredients = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Ingredient, true))).fromJson(reader, adapterContext)
          22 -> modifiers = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Modifier, true))).fromJson(reader, adapterContext)
          // The object itself may be null. When present, it is wrapped with `true` because
          // ModifierConfiguration rewinds.
          23 -> modifierConfiguration = ResponseAdapters.nullable(ResponseAdapters.obj(ModifierConfiguration, true)).fromJson(reader, adapterContext)
          // No `true` is passed here, because ModifierConfigurationsWithDependency reads its
          // fields in a single pass.
          24 -> modifierConfigurationsWithDependencies = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ModifierConfigurationsWithDependency))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexProduct(
        productId = productId!!,
        name = name,
        description = description,
        caloriesDescription = caloriesDescription,
        abbreviatedName = abbreviatedName,
        image = image,
        dynamicImage = dynamicImage,
        boxImages = boxImages,
        posImage = posImage,
        giftingImage = giftingImage,
        online = online,
        hidden = hidden,
        specialType = specialType,
        taxesAndFeesExempt = taxesAndFeesExempt,
        menuName = menuName,
        menuSubtitle = menuSubtitle,
        updatedAt = updatedAt,
        productCategoryId = productCategoryId,
        sort = sort,
        highlightImageTag = highlightImageTag,
        highlightTag = highlightTag,
        ingredients = ingredients,
        modifiers = modifiers,
        modifierConfiguration = modifierConfiguration,
        modifierConfigurationsWithDependencies = modifierConfigurationsWithDependencies
      )
    }

    /**
     * Every key is written in RESPONSE_NAMES order, whether or not its value is null.
     */
    override fun toJson(
      writer: JsonWriter2,
      `value`: com.pos.fragment.TalsabexProduct,
      adapterContext: AdapterContext
    ) {
      writer.name("productId")
      ScalarAdapters.stringAdapter.toJson(writer, ScalarContext.DEFAULT, value.productId)
      writer.name("name")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.name)
      writer.name("description")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.description)
      writer.name("caloriesDescription")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.caloriesDescription)
      writer.name("abbreviatedName")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.abbreviatedName)
      writer.name("image")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.image)
      writer.name("dynamicImage")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.dynamicImage)
      writer.name("boxImages")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(BoxImage, true))).toJson(writer, value.boxImages, adapterContext)
      writer.name("posImage")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.posImage)
      writer.name("giftingImage")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.giftingImage)
      writer.name("online")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.online)
      writer.name("hidden")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.hidden)
      writer.name("specialType")
      ScalarAdapters.nullable(ProductSpecialType_ResponseAdapter).toJson(writer, ScalarContext.DEFAULT,
          value.specialType)
      writer.name("taxesAndFeesExempt")
      ScalarAdapters.nullableBooleanAdapter.toJson(writer, ScalarContext.DEFAULT, value.taxesAndFeesExempt)
      writer.name("menuName")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.menuName)
      writer.name("menuSubtitle")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.menuSubtitle)
      writer.name("updatedAt")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.updatedAt)
      writer.name("productCategoryId")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.productCategoryId)
      writer.name("sort")
      ScalarAdapters.nullableIntAdapter.toJson(writer, ScalarContext.DEFAULT, value.sort)
      writer.name("highlightImageTag")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.highlightImageTag)
      writer.name("highlightTag")
      ScalarAdapters.nullableStringAdapter.toJson(writer, ScalarContext.DEFAULT, value.highlightTag)
      writer.name("ingredients")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Ingredient, true))).toJson(writer, value.ingredients, adapterContext)
      writer.name("modifiers")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(Modifier, true))).toJson(writer, value.modifiers, adapterContext)
      writer.name("modifierConfiguration")
      ResponseAdapters.nullable(ResponseAdapters.obj(ModifierConfiguration, true)).toJson(writer, value.modifierConfiguration, adapterContext)
      writer.name("modifierConfigurationsWithDependencies")
      ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.obj(ModifierConfigurationsWithDependency))).toJson(writer,
          value.modifierConfigurationsWithDependencies, adapterContext)
    }
  }
}
