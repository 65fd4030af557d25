/*
 * Converts a product modifier option and its nested metadata between streamed JSON and Kotlin
 * model objects, in both directions. The TalsabexOption adapter reads the top-level fields and
 * passes the metadata object to Metadata. Metadata in turn passes the calorie, allergy and
 * catering objects to their own adapters through obj().nullable(), so each nested JSON object is
 * opened and closed by that wrapper while the inner adapter sees only its fields. Reading collects
 * each field into a local variable and builds the model once no listed key remains. Writing emits
 * every field by name in a fixed order, nulls included. No state is kept between calls, and each
 * RESPONSE_NAMES list must stay in the same order as its when branches.
 */
package com.pos.fragment

import com.pos.type.ProductModifierOptionSpecialType
import com.pos.type.adapter.ProductModifierOptionSpecialType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter as CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CompositeAdapterContext


/**
 * Groups the JSON adapters for TalsabexOption and the objects nested in it. Each adapter maps
 * response fields to its model and back.
 */
object TalsabexOptionImpl_ResponseAdapter {
  /**
   * Reads and writes the metadata object. Calorie, allergy and catering are nested objects handled
   * by the adapters below, and each of them is passed the caller's adapterContext rather than the
   * empty one used for scalars.
   */
  object Metadata : CompositeAdapter<com.pos.fragment.TalsabexOption.Metadata> {
    /**
     * Positions in this list are the numbers matched by the when branches in fromJson, so
     * inserting or reordering a name shifts every later branch onto the wrong field; the 13 names
     * map to branches 0 to 12.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cookieId",
      "iceCreamId",
      "hasSoftTopping",
      "nameWithoutPartner",
      "featuredPartner",
      "featuredPartnerLogo",
      "servingMethod",
      "newRecipeCallout",
      "calorieInformation",
      "allergyInformation",
      "soldOut",
      "estimatedSellInDate",
      "catering"
    )

    /**
     * Expects the reader to be already inside the object, because obj() in the parent adapter
     * opens and closes it. A key absent from the JSON leaves its property null, and a key repeated
     * in the JSON keeps its last value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TalsabexOption.Metadata {
      // Every local starts null, so a missing key maps to a null property; no field of this object
      // is required.
      var _cookieId: String? = null
      var _iceCreamId: String? = null
      var _hasSoftTopping: Boolean? = null
      var _nameWithoutPartner: String? = null
      var _featuredPartner: String? = null
      var _featuredPartnerLogo: String? = null
      var _servingMethod: String? = null
      var _newRecipeCallout: Boolean? = null
      var _calorieInformation: com.pos.fragment.TalsabexOption.CalorieInformation? = null
      var _allergyInformation: com.pos.fragment.TalsabexOption.AllergyInformation? = null
      var _soldOut: Boolean? = null
      var _estimatedSellInDate: String? = null
      var _catering: com.pos.fragment.TalsabexOption.Catering? = null
      // Each pass consumes one key and its value. The loop ends at the first selectName result
      // that is not an index of RESPONSE_NAMES, which the else branch turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars get CustomScalarAdapters.Empty because strings and booleans need no custom
          // scalar mapping. Example: {"cookieId": null} matches index 0 and NullableStringAdapter
          // yields null, the same result as leaving the key out.
          0 -> _cookieId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _iceCreamId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _hasSoftTopping = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _newRecipeCallout = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // nullable() returns null for a JSON null without calling the inner adapter. Otherwise
          // obj() opens the object, CalorieInformation reads its fields, and obj() closes it.
          8 -> _calorieInformation =
              CalorieInformation.obj().nullable().fromJson(reader,
              adapterContext)
          9 -> _allergyInformation =
              AllergyInformation.obj().nullable().fromJson(reader,
              adapterContext)
          10 -> _soldOut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _estimatedSellInDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _catering =
              Catering.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Built only after the loop, so every field read from the object is already in place; fields
      // never seen stay null.
      return com.pos.fragment.TalsabexOption.Metadata(
        cookieId = _cookieId,
        iceCreamId = _iceCreamId,
        hasSoftTopping = _hasSoftTopping,
        nameWithoutPartner = _nameWithoutPartner,
        featuredPartner = _featuredPartner,
        featuredPartnerLogo = _featuredPartnerLogo,
        servingMethod = _servingMethod,
        newRecipeCallout = _newRecipeCallout,
        calorieInformation = _calorieInformation,
        allergyInformation = _allergyInformation,
        soldOut = _soldOut,
        estimatedSellInDate = _estimatedSellInDate,
        catering = _catering
      )
    }

    /**
     * Writes only name/value pairs; the opening and closing of the object come from obj() in the
     * calling adapter. Nulls are written as explicit JSON nulls, so the output always has all 13
     * keys in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexOption.Metadata
    ) {
      // Each writer.name call must be followed by exactly one value write, or the writer is left
      // holding a pending name with no value.
      writer.name("cookieId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("iceCreamId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iceCreamId)
      writer.name("hasSoftTopping")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.hasSoftTopping)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("newRecipeCallout")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newRecipeCallout)
      // A null calorieInformation is written as a JSON null by nullable(); a present one is
      // wrapped in an object by obj().
      writer.name("calorieInformation")
      CalorieInformation.obj().nullable().toJson(writer,
          adapterContext, value.calorieInformation)
      writer.name("allergyInformation")
      AllergyInformation.obj().nullable().toJson(writer,
          adapterContext, value.allergyInformation)
      writer.name("soldOut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soldOut)
      writer.name("estimatedSellInDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.estimatedSellInDate)
      writer.name("catering")
      Catering.obj().nullable().toJson(writer,
          adapterContext, value.catering)
    }
  }

  /**
   * Holds four string fields from the metadata's calorie object, all nullable; the values are kept
   * as strings and are not parsed as numbers.
   */
  object CalorieInformation : CompositeAdapter<com.pos.fragment.TalsabexOption.CalorieInformation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "miniTotal",
      "perServing",
      "servingSize"
    )

    /**
     * Example: {"total": "x", "servingSize": "y"} hits index 0, then index 3, and then ends the
     * loop. This gives total x and servingSize y, with miniTotal and perServing null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TalsabexOption.CalorieInformation {
      var _total: String? = null
      var _miniTotal: String? = null
      var _perServing: String? = null
      var _servingSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _miniTotal = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _perServing = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _servingSize = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexOption.CalorieInformation(
        total = _total,
        miniTotal = _miniTotal,
        perServing = _perServing,
        servingSize = _servingSize
      )
    }

    /**
     * Emits all four keys in list order and writes null for absent values, so reading the output
     * back with fromJson gives the same four values.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexOption.CalorieInformation
    ) {
      writer.name("total")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("miniTotal")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniTotal)
      writer.name("perServing")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.perServing)
      writer.name("servingSize")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingSize)
    }
  }

  /**
   * Allergen flags are nullable booleans, so null stays distinct from false; description is the
   * only string among the nine fields.
   */
  object AllergyInformation : CompositeAdapter<com.pos.fragment.TalsabexOption.AllergyInformation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dairy",
      "description",
      "egg",
      "milk",
      "peanut",
      "sesameSeeds",
      "soy",
      "treeNut",
      "wheat"
    )

    /**
     * Follows the same loop as the other adapters: the index from selectName picks the branch, a
     * repeated key overwrites the earlier value, and keys never seen stay null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TalsabexOption.AllergyInformation {
      var _dairy: Boolean? = null
      var _description: String? = null
      var _egg: Boolean? = null
      var _milk: Boolean? = null
      var _peanut: Boolean? = null
      var _sesameSeeds: Boolean? = null
      var _soy: Boolean? = null
      var _treeNut: Boolean? = null
      var _wheat: Boolean? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES. Description sits at index 1, between dairy and
        // egg, so its string adapter must stay on branch 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dairy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _egg = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _milk = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _peanut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _sesameSeeds = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _soy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _treeNut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _wheat = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexOption.AllergyInformation(
        dairy = _dairy,
        description = _description,
        egg = _egg,
        milk = _milk,
        peanut = _peanut,
        sesameSeeds = _sesameSeeds,
        soy = _soy,
        treeNut = _treeNut,
        wheat = _wheat
      )
    }

    /**
     * Writes nine keys in list order. The key names here are literal strings separate from
     * RESPONSE_NAMES, so renaming a field means changing both places.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexOption.AllergyInformation
    ) {
      writer.name("dairy")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.dairy)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("egg")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.egg)
      writer.name("milk")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.milk)
      writer.name("peanut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.peanut)
      writer.name("sesameSeeds")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sesameSeeds)
      writer.name("soy")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.soy)
      writer.name("treeNut")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.treeNut)
      writer.name("wheat")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.wheat)
    }
  }

  /**
   * Handles the catering object, which has five booleans and one integer, packagingCookieCount,
   * all nullable.
   */
  object Catering : CompositeAdapter<com.pos.fragment.TalsabexOption.Catering> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isPermanent",
      "isWeeklyFlavor",
      "packagingDisallowsSoftTopping",
      "packagingCookieCount",
      "packagingAllowsGiftWrapping",
      "packagingUnavailableForMinis"
    )

    /**
     * Example: {"packagingCookieCount": 4, "isPermanent": true} gives index 3 and then index 0.
     * The result has packagingCookieCount 4 and isPermanent true, and the other four flags stay
     * null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TalsabexOption.Catering {
      var _isPermanent: Boolean? = null
      var _isWeeklyFlavor: Boolean? = null
      var _packagingDisallowsSoftTopping: Boolean? = null
      var _packagingCookieCount: Int? = null
      var _packagingAllowsGiftWrapping: Boolean? = null
      var _packagingUnavailableForMinis: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPermanent = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _isWeeklyFlavor = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _packagingDisallowsSoftTopping =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter reads the count as an Int, and a JSON null gives null.
          3 -> _packagingCookieCount = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _packagingAllowsGiftWrapping =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _packagingUnavailableForMinis =
              NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.pos.fragment.TalsabexOption.Catering(
        isPermanent = _isPermanent,
        isWeeklyFlavor = _isWeeklyFlavor,
        packagingDisallowsSoftTopping = _packagingDisallowsSoftTopping,
        packagingCookieCount = _packagingCookieCount,
        packagingAllowsGiftWrapping = _packagingAllowsGiftWrapping,
        packagingUnavailableForMinis = _packagingUnavailableForMinis
      )
    }

    /**
     * Writes all six keys in list order; the count goes through NullableIntAdapter and the rest
     * through NullableBooleanAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexOption.Catering
    ) {
      writer.name("isPermanent")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isPermanent)
      writer.name("isWeeklyFlavor")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isWeeklyFlavor)
      writer.name("packagingDisallowsSoftTopping")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.packagingDisallowsSoftTopping)
      writer.name("packagingCookieCount")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.packagingCookieCount)
      writer.name("packagingAllowsGiftWrapping")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.packagingAllowsGiftWrapping)
      writer.name("packagingUnavailableForMinis")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.packagingUnavailableForMinis)
    }
  }

  /**
   * The model type is always written fully qualified because this adapter object has the same
   * simple name, TalsabexOption. Inside it, the short name would resolve to the adapter.
   */
  object TalsabexOption : CompositeAdapter<com.pos.fragment.TalsabexOption> {
    /**
     * There are 16 names for branches 0 to 15. Metadata comes last and is the only nested object
     * at this level.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "optionId",
      "order",
      "prefillQuantity",
      "defaultQuantity",
      "name",
      "image",
      "price",
      "upcharge",
      "overrideId",
      "specialType",
      "isMysteryCookie",
      "startDate",
      "endDate",
      "tagName",
      "tagImage",
      "metadata"
    )

    /**
     * Top-level reader. Unlike the nested adapters, it has one required field: optionId is read
     * with the non-null StringAdapter and asserted with !! when the model is built.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        com.pos.fragment.TalsabexOption {
      // Stays null until the optionId key is seen. If the object has no optionId key, the !! in
      // the constructor call throws a NullPointerException instead of producing a model.
      var _optionId: String? = null
      var _order: Int? = null
      var _prefillQuantity: Int? = null
      var _defaultQuantity: Int? = null
      var _name: String? = null
      var _image: String? = null
      var _price: Int? = null
      var _upcharge: Int? = null
      var _overrideId: String? = null
      var _specialType: ProductModifierOptionSpecialType? = null
      var _isMysteryCookie: Boolean? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _tagName: String? = null
      // Typed Any? because NullableAnyAdapter accepts any JSON value, such as a string, number,
      // list or map, and returns it without mapping it to a model type.
      var _tagImage: Any? = null
      var _metadata: com.pos.fragment.TalsabexOption.Metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null handling, so a JSON null for optionId fails here rather than
          // reaching the !! below.
          0 -> _optionId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _order = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _prefillQuantity = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _defaultQuantity = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _price = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _upcharge = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _overrideId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum adapter from the type package maps the JSON value to
          // ProductModifierOptionSpecialType; nullable() makes a JSON null give null without
          // reaching that adapter.
          9 -> _specialType =
              ProductModifierOptionSpecialType_ResponseAdapter.nullable().fromJson(
              reader, CustomScalarAdapters.Empty)
          10 -> _isMysteryCookie = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _startDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _endDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _tagName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _tagImage = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Metadata is read through obj(), which opens and closes its object. It receives the
          // caller's adapterContext, which it passes on to its own nested adapters.
          15 -> _metadata =
              Metadata.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Built after the loop ends; every property except optionId may be null.
      return com.pos.fragment.TalsabexOption(
        optionId = _optionId!!,
        order = _order,
        prefillQuantity = _prefillQuantity,
        defaultQuantity = _defaultQuantity,
        name = _name,
        image = _image,
        price = _price,
        upcharge = _upcharge,
        overrideId = _overrideId,
        specialType = _specialType,
        isMysteryCookie = _isMysteryCookie,
        startDate = _startDate,
        endDate = _endDate,
        tagName = _tagName,
        tagImage = _tagImage,
        metadata = _metadata
      )
    }

    /**
     * Writes all 16 keys in list order, with explicit nulls for absent values. Like the nested
     * adapters, it writes no object braces itself, so a caller must open and close the object
     * around it.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.pos.fragment.TalsabexOption
    ) {
      writer.name("optionId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.optionId)
      writer.name("order")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
      writer.name("prefillQuantity")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.prefillQuantity)
      writer.name("defaultQuantity")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.defaultQuantity)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
      writer.name("price")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("upcharge")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.upcharge)
      writer.name("overrideId")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.overrideId)
      writer.name("specialType")
      // CustomScalarAdapters.Empty matches what fromJson passes, since the enum adapter needs no
      // custom scalars.
      ProductModifierOptionSpecialType_ResponseAdapter.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.specialType)
      writer.name("isMysteryCookie")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isMysteryCookie)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.endDate)
      writer.name("tagName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagName)
      writer.name("tagImage")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tagImage)
      // Nested metadata is written last, through nullable() and obj(), with adapterContext passed
      // down to the calorie, allergy and catering adapters it calls.
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, adapterContext,
          value.metadata)
    }
  }
}
