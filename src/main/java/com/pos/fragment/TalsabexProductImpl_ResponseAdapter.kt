/*
 * Converts the TalsabexProduct fragment and the objects nested in it between Apollo JSON and model
 * classes, in both directions. The top-level TalsabexProduct adapter reads keys by their index in
 * its RESPONSE_NAMES list and hands nested objects and lists to the smaller adapters above it.
 * Ingredient, Configuration, ModifierConfiguration, Modifier and BoxImage each read only
 * __typename, then rewind the reader and let another fragment's adapter read the same object. That
 * rewind only works when the reader is buffered, so every call site here wraps those adapters with
 * obj(true). ModifierConfigurationsWithDependency reads plain fields and never rewinds, so it is
 * wrapped with obj() and no buffering.
 */
package com.pos.fragment

import com.pos.type.ProductModifierConfigurationWithDependencyType
import com.pos.type.ProductSpecialType
import com.pos.type.adapter.ProductModifierConfigurationWithDependencyType_ResponseAdapter
import com.pos.type.adapter.ProductSpecialType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the JSON adapters for the TalsabexProduct fragment and its nested selections. Each nested
 * object that spreads another fragment is read in two passes over the same JSON object.
 */
object TalsabexProductImpl_ResponseAdapter {

  /**
   * Builds an ingredient from two reads of one JSON object: its own __typename, then the fields of
   * the CrustClubProductIngredient fragment.
   */
  object Ingredient : JsonAdapter<com.pos.fragment.TalsabexProduct.Ingredient> {
    /**
     * A key's position in this list is the index that selectName returns. Any key not listed is
     * skipped in the first pass and left for the fragment's pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.Ingredient {
      var __typename: String? = null
      // selectName returns the index of the next listed key and skips unlisted ones. It returns -1
      // at the end of the object, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string here, unlike the Nullable adapters used for
          // optional product fields.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter starts again from the object's first key. It gets
      // the caller's adapterContext, while the scalar reads in this file pass
      // CustomScalarAdapters.Empty.
      val crustClubProductIngredient = CrustClubProductIngredientImpl_ResponseAdapter.CrustClubProductIngredient.fromJson(reader, adapterContext)
      // If the object had no __typename key, the !! throws NullPointerException and the whole
      // product read fails.
      return com.pos.fragment.TalsabexProduct.Ingredient(
        __typename = __typename!!,
        crustClubProductIngredient = crustClubProductIngredient
      )
    }

    /**
     * This adapter never opens or closes the object itself. The obj wrapper at each call site does
     * that, so all fields below land in one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.Ingredient
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written after __typename into the same open object, which
      // mirrors the two reads in fromJson.
      CrustClubProductIngredientImpl_ResponseAdapter.CrustClubProductIngredient.toJson(writer, adapterContext, value.crustClubProductIngredient)
    }
  }

  /**
   * Wraps a configuration found inside each ModifierConfigurationsWithDependency entry.
   */
  object Configuration : JsonAdapter<com.pos.fragment.TalsabexProduct.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, but the second pass goes through the
     * TalsabexModifierConfiguration fragment.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, Configuration is only called through Configuration.obj(true) in
      // this file.
      val talsabexModifierConfiguration = TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.fromJson(reader, adapterContext)
      // __typename!! has the same rule as in Ingredient: a missing key throws instead of producing
      // a partial value.
      return com.pos.fragment.TalsabexProduct.Configuration(
        __typename = __typename!!,
        talsabexModifierConfiguration = talsabexModifierConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.Configuration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields follow __typename in the same object, matching the read order.
      TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.toJson(writer, adapterContext, value.talsabexModifierConfiguration)
    }
  }

  /**
   * Holds the single configuration under the product's modifierConfiguration key. Its read and
   * write paths match Configuration step for step.
   */
  object ModifierConfiguration : JsonAdapter<com.pos.fragment.TalsabexProduct.ModifierConfiguration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This reads exactly like Configuration. It is a separate type only because it sits under a
     * different field of TalsabexProduct.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.ModifierConfiguration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above must come before this call, otherwise the fragment adapter would start at
      // the end of the object.
      val talsabexModifierConfiguration = TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.ModifierConfiguration(
        __typename = __typename!!,
        talsabexModifierConfiguration = talsabexModifierConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.ModifierConfiguration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexModifierConfigurationImpl_ResponseAdapter.TalsabexModifierConfiguration.toJson(writer, adapterContext, value.talsabexModifierConfiguration)
    }
  }

  /**
   * Reads one dependency entry from plain keys only. There is no fragment spread and no rewind, so
   * it can work on an unbuffered reader.
   */
  object ModifierConfigurationsWithDependency :
      JsonAdapter<com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency> {
    /**
     * Indexes 0, 1 and 2 map to the three branches below. Keys may arrive in any order, for
     * example configuration before dependencyType.
     */
    val RESPONSE_NAMES: List<String> = listOf("dependencyType", "dependencyId",
        "configuration")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency {
      var dependencyType: ProductModifierConfigurationWithDependencyType? = null
      var dependencyId: String? = null
      var configuration: com.pos.fragment.TalsabexProduct.Configuration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter for ProductModifierConfigurationWithDependencyType reads the value.
          // Apollo's usual enum adapter maps a name it does not know to an unknown value instead
          // of throwing.
          0 -> dependencyType = ProductModifierConfigurationWithDependencyType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> dependencyId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers this nested object because Configuration.fromJson rewinds it.
          2 -> configuration = Configuration.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // All three fields are required. If any key is missing, its !! throws, so an entry with only
      // dependencyId fails.
      return com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency(
        dependencyType = dependencyType!!,
        dependencyId = dependencyId!!,
        configuration = configuration!!
      )
    }

    /**
     * This writes the three keys in the order of RESPONSE_NAMES and uses the same adapters as
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency
    ) {
      writer.name("dependencyType")
      ProductModifierConfigurationWithDependencyType_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dependencyType)
      writer.name("dependencyId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dependencyId)
      writer.name("configuration")
      // The buffered wrapper is also used on write, so the nested object is gathered before it is
      // written out.
      Configuration.obj(true).toJson(writer, adapterContext, value.configuration)
    }
  }

  /**
   * Each entry of the product's modifiers list is read and written with this adapter.
   */
  object Modifier : JsonAdapter<com.pos.fragment.TalsabexProduct.Modifier> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, with the TalsabexModifier fragment doing the
     * second pass.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.Modifier {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The modifier's remaining fields come entirely from the TalsabexModifier fragment adapter.
      val talsabexModifier = TalsabexModifierImpl_ResponseAdapter.TalsabexModifier.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.Modifier(
        __typename = __typename!!,
        talsabexModifier = talsabexModifier
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.Modifier
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // TalsabexModifier's fields go into the same object right after __typename.
      TalsabexModifierImpl_ResponseAdapter.TalsabexModifier.toJson(writer, adapterContext, value.talsabexModifier)
    }
  }

  /**
   * Each entry of the product's boxImages list is read and written with this adapter.
   */
  object BoxImage : JsonAdapter<com.pos.fragment.TalsabexProduct.BoxImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This uses the same two-pass read as Ingredient, with the TalsabexBoxImage fragment doing the
     * second pass.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct.BoxImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The box image's fields come from the TalsabexBoxImage fragment adapter, which reads from
      // the object's start after the rewind.
      val talsabexBoxImage = TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.fromJson(reader, adapterContext)
      return com.pos.fragment.TalsabexProduct.BoxImage(
        __typename = __typename!!,
        talsabexBoxImage = talsabexBoxImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct.BoxImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The write order matches the read: __typename first, then the fragment's fields.
      TalsabexBoxImageImpl_ResponseAdapter.TalsabexBoxImage.toJson(writer, adapterContext, value.talsabexBoxImage)
    }
  }

  /**
   * Reads and writes the product object itself and is the entry point for the fragment. Its list
   * and object fields are delegated to the adapters above.
   */
  object TalsabexProduct : JsonAdapter<com.pos.fragment.TalsabexProduct> {
    /**
     * There are 25 names, and their positions 0 to 24 match the when branches in fromJson. Adding
     * or reordering a name means changing the branch index that goes with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "name", "description",
        "caloriesDescription", "abbreviatedName", "image", "dynamicImage", "boxImages", "posImage",
        "giftingImage", "online", "hidden", "specialType", "taxesAndFeesExempt", "menuName",
        "menuSubtitle", "updatedAt", "productCategoryId", "sort", "highlightImageTag", "highlightTag",
        "ingredients", "modifiers", "modifierConfiguration", "modifierConfigurationsWithDependencies")

    /**
     * For example, {"productId":"p1","sort":3,"extra":1} gives index 0 and then 18, skips extra,
     * and then gets -1. The result has productId "p1", sort 3, and every other field null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.TalsabexProduct {
      var productId: String? = null
      var name: String? = null
      var description: String? = null
      var caloriesDescription: String? = null
      var abbreviatedName: String? = null
      var image: String? = null
      var dynamicImage: String? = null
      var boxImages: List<com.pos.fragment.TalsabexProduct.BoxImage>? = null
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
      var ingredients: List<com.pos.fragment.TalsabexProduct.Ingredient>? = null
      var modifiers: List<com.pos.fragment.TalsabexProduct.Modifier>? = null
      var modifierConfiguration: com.pos.fragment.TalsabexProduct.ModifierConfiguration? = null
      var modifierConfigurationsWithDependencies: List<com.pos.fragment.TalsabexProduct.ModifierConfigurationsWithDependency>? = null
      // Each key is handled once as it arrives, so the JSON key order does not matter. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // productId is the only field read with a non-null adapter. Every other field can be
          // missing or JSON null.
          0 -> productId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> caloriesDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> abbreviatedName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> dynamicImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // When the JSON value is null, nullable() gives a null list. Otherwise list() reads each
          // element as a buffered BoxImage object.
          7 -> boxImages = BoxImage.obj(true).list().nullable().fromJson(reader, adapterContext)
          8 -> posImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> giftingImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> online = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> hidden = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() lets a JSON null become a null ProductSpecialType instead of being passed
          // to the enum adapter.
          12 -> specialType = ProductSpecialType_ResponseAdapter.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          13 -> taxesAndFeesExempt = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> menuName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> menuSubtitle = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> updatedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> productCategoryId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> sort = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> highlightImageTag = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> highlightTag = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each ingredient element is buffered because Ingredient.fromJson rewinds it.
          21 -> ingredients = Ingredient.obj(true).list().nullable().fromJson(reader, adapterContext)
          22 -> modifiers = Modifier.obj(true).list().nullable().fromJson(reader, adapterContext)
          // This is a single nullable object and not a list. It is still buffered because
          // ModifierConfiguration rewinds.
          23 -> modifierConfiguration = ModifierConfiguration.obj(true).nullable().fromJson(reader, adapterContext)
          // obj() without buffering is enough here because ModifierConfigurationsWithDependency
          // never rewinds. Its inner configuration buffers itself at that level.
          24 -> modifierConfigurationsWithDependencies = ModifierConfigurationsWithDependency.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response with no productId key throws here. Every other field is passed through as read,
      // including nulls for keys that never arrived.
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
     * All 25 keys are always written in RESPONSE_NAMES order, even those that were missing on
     * read. Null values are written as JSON null, so missing keys come back as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.pos.fragment.TalsabexProduct
    ) {
      writer.name("productId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("caloriesDescription")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.caloriesDescription)
      writer.name("abbreviatedName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.abbreviatedName)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("dynamicImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dynamicImage)
      writer.name("boxImages")
      // The wrappers match fromJson: a null list is written as JSON null, and each element is
      // written through a buffered BoxImage object.
      BoxImage.obj(true).list().nullable().toJson(writer, adapterContext, value.boxImages)
      writer.name("posImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.posImage)
      writer.name("giftingImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.giftingImage)
      writer.name("online")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.online)
      writer.name("hidden")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.hidden)
      writer.name("specialType")
      ProductSpecialType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.specialType)
      writer.name("taxesAndFeesExempt")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.taxesAndFeesExempt)
      writer.name("menuName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuName)
      writer.name("menuSubtitle")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuSubtitle)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
      writer.name("productCategoryId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productCategoryId)
      writer.name("sort")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sort)
      writer.name("highlightImageTag")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.highlightImageTag)
      writer.name("highlightTag")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.highlightTag)
      writer.name("ingredients")
      Ingredient.obj(true).list().nullable().toJson(writer, adapterContext, value.ingredients)
      writer.name("modifiers")
      Modifier.obj(true).list().nullable().toJson(writer, adapterContext, value.modifiers)
      writer.name("modifierConfiguration")
      // This writes one object or JSON null for the product's single modifier configuration.
      ModifierConfiguration.obj(true).nullable().toJson(writer, adapterContext, value.modifierConfiguration)
      writer.name("modifierConfigurationsWithDependencies")
      // The last key is written with the same unbuffered wrapper used on read. The fields of each
      // entry are written by ModifierConfigurationsWithDependency.toJson.
      ModifierConfigurationsWithDependency.obj().list().nullable().toJson(writer,
          adapterContext, value.modifierConfigurationsWithDependencies)
    }
  }
}
