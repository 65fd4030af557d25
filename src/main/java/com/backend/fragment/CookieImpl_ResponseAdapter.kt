package com.backend.fragment

import com.backend.type.CookieFlavorType
import com.backend.type.adapter.CookieFlavorType_ResponseAdapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import graphql.JsonAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the Cookie fragment and its nested AllergyInformation and CalorieInformation
 * objects. Each toJson writes fields in the same order as RESPONSE_NAMES.
 */
object CookieImpl_ResponseAdapter {

  object Cookie : JsonAdapter<com.backend.fragment.Cookie> {
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.backend.fragment.Cookie {
      var cookieId: String? = null
      var name: String? = null
      var nameWithoutPartner: String? = null
      var servingMethod: String? = null
      var aerialImage: String? = null
      var newAerialImage: String? = null
      var nutritionLabelImage: String? = null
      var classicStackImage: String? = null
      var iconImage: String? = null
      var description: String? = null
      var type: CookieFlavorType? = null
      var miniNutritionLabelImage: String? = null
      var miniAerialImage: String? = null
      var allergyInformation: com.backend.fragment.Cookie.AllergyInformation? = null
      var featuredPartnerLogo: String? = null
      var backgroundColor: Any? = null
      var onBackgroundColor: Any? = null
      var calorieInformation: com.backend.fragment.Cookie.CalorieInformation? = null
      while (true) {
        // selectName returns the position of the field name in RESPONSE_NAMES, so each branch
        // number must match that list. Any result outside 0..17 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is the only field read with the non-null adapter. The other fields may be
          // absent or null.
          0 -> cookieId = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> nameWithoutPartner = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> servingMethod = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> aerialImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> newAerialImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> nutritionLabelImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> classicStackImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> iconImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> description = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> type = ScalarAdapters.nullable(CookieFlavorType_ResponseAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          11 -> miniNutritionLabelImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> miniAerialImage = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // This is the only object adapter given true. It goes with reader.rewind() in
          // AllergyInformation.fromJson, and toJson passes the same argument.
          13 -> allergyInformation = ResponseAdapters.nullable(ResponseAdapters.obj(AllergyInformation, true)).fromJson(reader, adapterContext)
          14 -> featuredPartnerLogo = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableAnyAdapter keeps whatever JSON value arrives, so backgroundColor and
          // onBackgroundColor are typed Any? rather than String?.
          15 -> backgroundColor = ScalarAdapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> onBackgroundColor = ScalarAdapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> calorieInformation = ResponseAdapters.nullable(ResponseAdapters.obj(CalorieInformation)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the response has no cookieId, the !! throws a NullPointerException here, after the
      // whole object has been read.
      return com.backend.fragment.Cookie(
        cookieId = cookieId!!,
        name = name,
        nameWithoutPartner = nameWithoutPartner,
        servingMethod = servingMethod,
        aerialImage = aerialImage,
        newAerialImage = newAerialImage,
        nutritionLabelImage = nutritionLabelImage,
        classicStackImage = classicStackImage,
        iconImage = iconImage,
        description = description,
        type = type,
        miniNutritionLabelImage = miniNutritionLabelImage,
        miniAerialImage = miniAerialImage,
        allergyInformation = allergyInformation,
        featuredPartnerLogo = featuredPartnerLogo,
        backgroundColor = backgroundColor,
        onBackgroundColor = onBackgroundColor,
        calorieInformation = calorieInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.Cookie,
      adapterContext: AdapterContext
    ) {
      writer.name("cookieId")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("name")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("nameWithoutPartner")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("servingMethod")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("aerialImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("nutritionLabelImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nutritionLabelImage)
      writer.name("classicStackImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.classicStackImage)
      writer.name("iconImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconImage)
      writer.name("description")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("type")
      ScalarAdapters.nullable(CookieFlavorType_ResponseAdapter).toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("miniNutritionLabelImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniNutritionLabelImage)
      writer.name("miniAerialImage")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniAerialImage)
      writer.name("allergyInformation")
      ResponseAdapters.nullable(ResponseAdapters.obj(AllergyInformation, true)).toJson(writer, value.allergyInformation, adapterContext)
      writer.name("featuredPartnerLogo")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("backgroundColor")
      ScalarAdapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("onBackgroundColor")
      ScalarAdapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.onBackgroundColor)
      writer.name("calorieInformation")
      ResponseAdapters.nullable(ResponseAdapters.obj(CalorieInformation)).toJson(writer, value.calorieInformation, adapterContext)
    }

    /**
     * Moving, adding or removing an entry shifts the indexes the when in fromJson depends on.
     * Update both together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cookieId",
      "name",
      "nameWithoutPartner",
      "servingMethod",
      "aerialImage",
      "newAerialImage",
      "nutritionLabelImage",
      "classicStackImage",
      "iconImage",
      "description",
      "type",
      "miniNutritionLabelImage",
      "miniAerialImage",
      "allergyInformation",
      "featuredPartnerLogo",
      "backgroundColor",
      "onBackgroundColor",
      "calorieInformation"
    )
  }

  object AllergyInformation : JsonAdapter<com.backend.fragment.Cookie.AllergyInformation> {
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.backend.fragment.Cookie.AllergyInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only __typename has been read at this point. Rewinding lets the ClientAllergyInformation
      // adapter read the same object again from its first field. Without the rewind it would see
      // only the fields left after the loop.
      reader.rewind()
      val clientAllergyInformation =
        ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader, adapterContext)
      return com.backend.fragment.Cookie.AllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
)    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.Cookie.AllergyInformation,
      adapterContext: AdapterContext
    ) {
      writer.name("__typename")
      ScalarAdapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go straight into the same JSON object after __typename, with no
      // nesting key. This matches how fromJson reads them.
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer, value.clientAllergyInformation, adapterContext)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Every field is optional. An empty object gives a CalorieInformation with all four values null.
   */
  object CalorieInformation : JsonAdapter<com.backend.fragment.Cookie.CalorieInformation> {
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): com.backend.fragment.Cookie.CalorieInformation {
      var total: String? = null
      var miniTotal: String? = null
      var perServing: String? = null
      var servingSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> miniTotal = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> perServing = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> servingSize = ScalarAdapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.backend.fragment.Cookie.CalorieInformation(
        total = total,
        miniTotal = miniTotal,
        perServing = perServing,
        servingSize = servingSize
)    }

    override fun toJson(
      writer: JsonWriter,
      `value`: com.backend.fragment.Cookie.CalorieInformation,
      adapterContext: AdapterContext
    ) {
      writer.name("total")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("miniTotal")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniTotal)
      writer.name("perServing")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.perServing)
      writer.name("servingSize")
      ScalarAdapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingSize)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "miniTotal",
      "perServing",
      "servingSize"
    )
  }
}
