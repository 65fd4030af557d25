/*
 * Converts the JSON of a cookie fragment to and from the Cookie data class, along with its nested
 * allergy and calorie objects. Each nested adapter reads with a loop that maps each field name to
 * its position in that adapter's RESPONSE_NAMES, fills local variables, and builds the object when
 * the loop ends. When writing, each adapter emits the same names in the same order and leaves
 * opening and closing the object to its caller or to the obj() wrapper. Allergy data is read
 * twice: once for its __typename, then again from the start by the ClientAllergyInformation
 * fragment adapter.
 */
package com.backend.fragment

import com.backend.type.CookieFlavorType
import com.backend.type.adapter.CookieFlavorType_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters for Cookie and its two nested types so that the fields can refer to one
 * another by their short names.
 */
object CookieImpl_ResponseAdapter {

  object Cookie : JsonAdapter<com.backend.fragment.Cookie> {
    /**
     * Reads the fields of one object in whatever order they arrive. Each field starts as null, so
     * a field the response leaves out stays null, except cookieId, which must be present.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.Cookie {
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
        // selectName returns the index of the next name in RESPONSE_NAMES, so each case number
        // must match that list's order. Any other result ends the loop. For example, a "type" key
        // gives index 10 and is read through the nullable CookieFlavorType adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is the only field read with the non-null StringAdapter, so an explicit JSON
          // null here fails instead of being stored.
          0 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> nutritionLabelImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> classicStackImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> iconImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> type = CookieFlavorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          11 -> miniNutritionLabelImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> miniAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) wraps the adapter so it opens and closes the JSON object itself. The flag is
          // passed because AllergyInformation.fromJson rewinds the reader and reads the same
          // object a second time.
          13 -> allergyInformation = AllergyInformation.obj(true).nullable().fromJson(reader, adapterContext)
          14 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Both colour fields are read as untyped values, so whatever JSON shape arrives is kept
          // as it is.
          15 -> backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> onBackgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike allergyInformation, this nested object is read in one pass, so obj() is called
          // without the flag.
          17 -> calorieInformation = CalorieInformation.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no cookieId key, because the
      // loop then never assigned it.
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

    /**
     * Writes names only and assumes the caller has already opened the object. Null properties are
     * written as JSON null rather than left out, so the output always has all 18 keys.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.Cookie
    ) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("nutritionLabelImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nutritionLabelImage)
      writer.name("classicStackImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.classicStackImage)
      writer.name("iconImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("type")
      CookieFlavorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("miniNutritionLabelImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniNutritionLabelImage)
      writer.name("miniAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniAerialImage)
      writer.name("allergyInformation")
      AllergyInformation.obj(true).nullable().toJson(writer, adapterContext, value.allergyInformation)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("onBackgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.onBackgroundColor)
      writer.name("calorieInformation")
      CalorieInformation.obj().nullable().toJson(writer, adapterContext, value.calorieInformation)
    }

    /**
     * The list position is the contract with the when cases in fromJson. Inserting or reordering a
     * name means renumbering those cases.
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

  /**
   * Holds a __typename plus the data of the ClientAllergyInformation fragment, which is read from
   * the same JSON object.
   */
  object AllergyInformation : JsonAdapter<com.backend.fragment.Cookie.AllergyInformation> {
    /**
     * The first loop stops at any name other than __typename, so only that field is taken in this
     * pass.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.Cookie.AllergyInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of the object, so the fragment adapter sees
      // every field, including ones the first loop passed over. This is why the caller wraps this
      // adapter with obj(true).
      reader.rewind()
      // This receives the same adapterContext, so any custom scalar adapters still reach the
      // fields of the fragment.
      val clientAllergyInformation =
        ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader, adapterContext)
      // The !! throws when the object had no __typename key.
      return com.backend.fragment.Cookie.AllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
)    }

    /**
     * Writes __typename first, then lets the fragment adapter add its own fields to the same
     * object, since neither step opens or closes an object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.Cookie.AllergyInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer, adapterContext, value.clientAllergyInformation)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Every field here is a nullable string, so a missing key or an empty object yields an instance
   * with all four fields null, and nothing throws.
   */
  object CalorieInformation : JsonAdapter<com.backend.fragment.Cookie.CalorieInformation> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.Cookie.CalorieInformation {
      var total: String? = null
      var miniTotal: String? = null
      var perServing: String? = null
      var servingSize: String? = null
      while (true) {
        // Indices 0 to 3 follow RESPONSE_NAMES below. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> miniTotal = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> perServing = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> servingSize = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return com.backend.fragment.Cookie.CalorieInformation(
        total = total,
        miniTotal = miniTotal,
        perServing = perServing,
        servingSize = servingSize
)    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null values are written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.backend.fragment.Cookie.CalorieInformation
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

    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "miniTotal",
      "perServing",
      "servingSize"
    )
  }
}
