/*
 * Converts the JSON response data of ThisWeeksCookies to its nested Kotlin classes and back, with
 * one adapter object per class. Data is the root: its fromJson reads the cookie and ice-cream
 * lists, the media object and the mystery-cookie object, and passes each nested object to a
 * sibling adapter wrapped with obj(), nullable() and list(). Every fromJson follows the same
 * pattern. It loops on reader.selectName against its own RESPONSE_NAMES, stores each value in a
 * local nullable variable, and then builds the class. Every toJson writes the same keys back in
 * list order. The two allergy adapters rewind the reader and hand the same object to the
 * ClientAllergyInformation fragment adapter, so their callers wrap them with obj(true).
 */
package com.backend.adapter

import com.apollographql.apollo3.api.Adapter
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
import com.backend.ThisWeeksCookies
import com.backend.fragment.ClientAllergyInformationImpl_ResponseAdapter
import com.backend.type.CookieFlavorType
import com.backend.type.adapter.CookieFlavorType_ResponseAdapter

/**
 * The nested objects keep no mutable state beyond their constant RESPONSE_NAMES lists, so one
 * instance serves every read and write. Calls such as PerServing.obj() refer to these sibling
 * objects, not to the data classes of the same name.
 */
public object ThisWeeksCookies_ResponseAdapter {
  /**
   * Builds the allergy object of a ThisWeeksCooky. __typename is the only key read here.
   * Everything else in the object is parsed by the ClientAllergyInformation fragment adapter from
   * the same JSON object.
   */
  public object AllergyInformation : Adapter<ThisWeeksCookies.AllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.AllergyInformation {
      // Stays null if the object has no __typename key, and then the !! in the constructor call
      // throws NullPointerException.
      var __typename: String? = null
      while (true) {
        // selectName returns the position in RESPONSE_NAMES of the key it read. Here only position
        // 0, meaning __typename, is handled, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returning to the start of the object lets the fragment adapter see every key again,
      // including the ones the loop passed over. This needs a reader that can rewind, and every
      // use of this adapter in this file goes through obj(true) for that reason.
      reader.rewind()
      // Runs after the loop and on the same object, so __typename and the fragment data both come
      // from one JSON object.
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
              customScalarAdapters)

      return ThisWeeksCookies.AllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter append its keys to the same object. The
     * opening and closing of the object come from the obj wrapper at the call site, not from this
     * method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.AllergyInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          customScalarAdapters, value.clientAllergyInformation)

    }
  }

  /**
   * Same steps as AllergyInformation but builds AllergyInformation1, the type held by
   * CookieIfMysteryCookieWeek. The two are separate copies, so an edit to one does not reach the
   * other.
   */
  public object AllergyInformation1 : Adapter<ThisWeeksCookies.AllergyInformation1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.AllergyInformation1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs a rewindable reader, as in AllergyInformation. Both call sites below wrap this
      // adapter with obj(true).
      reader.rewind()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
              customScalarAdapters)

      return ThisWeeksCookies.AllergyInformation1(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.AllergyInformation1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          customScalarAdapters, value.clientAllergyInformation)

    }
  }

  /**
   * Reads the calorie block of a ThisWeeksCooky. All three values are optional strings, so an
   * empty object {} yields a CalorieInformation whose total, perServing and servingSize are all
   * null.
   */
  public object CalorieInformation : Adapter<ThisWeeksCookies.CalorieInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "perServing",
      "servingSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.CalorieInformation {
      var total: String? = null
      var perServing: String? = null
      var servingSize: String? = null
      while (true) {
        // Branch numbers 0, 1 and 2 are the positions of total, perServing and servingSize in
        // RESPONSE_NAMES. If a key appears twice, the later value replaces the earlier one,
        // because each branch simply assigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> perServing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> servingSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is forced with !!, so this constructor call cannot fail for a missing key.
      return ThisWeeksCookies.CalorieInformation(
        total = total,
        perServing = perServing,
        servingSize = servingSize
      )
    }

    /**
     * Writes all three keys unconditionally and uses JSON null for missing values. After a round
     * trip, a value that was absent and a value that was null both come back as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.CalorieInformation
    ) {
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("perServing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.perServing)

      writer.name("servingSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servingSize)

    }
  }

  /**
   * Copy of CalorieInformation that builds CalorieInformation1, the type held by
   * CookieIfMysteryCookieWeek. Its keys and nullability are identical.
   */
  public object CalorieInformation1 : Adapter<ThisWeeksCookies.CalorieInformation1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "perServing",
      "servingSize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.CalorieInformation1 {
      var total: String? = null
      var perServing: String? = null
      var servingSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> perServing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> servingSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.CalorieInformation1(
        total = total,
        perServing = perServing,
        servingSize = servingSize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.CalorieInformation1
    ) {
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("perServing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.perServing)

      writer.name("servingSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servingSize)

    }
  }

  /**
   * Middle link of the chain ThisWeeksIceCream.nutritionInformation →
   * NutritionInformation.calories → Calories.perServing → PerServing.value. For
   * {"perServing":{"value":120}} it returns a Calories holding PerServing(value = 120).
   */
  public object Calories : Adapter<ThisWeeksCookies.Calories> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "perServing"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.Calories {
      var perServing: ThisWeeksCookies.PerServing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes PerServing open and close the nested JSON object around its own reads.
          // nullable() turns a JSON null into a null perServing without calling PerServing at all.
          0 -> perServing = PerServing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.Calories(
        perServing = perServing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.Calories
    ) {
      writer.name("perServing")
      // Uses the same wrapper chain as fromJson, so a null perServing is written as JSON null
      // rather than as an empty object.
      PerServing.obj().nullable().toJson(writer, customScalarAdapters,
          value.perServing)

    }
  }

  /**
   * Reads the single object at Data.cookieIfMysteryCookieWeek. It shares most keys with
   * ThisWeeksCooky but adds homepageImage and lacks instoreonly, isPermanent, newRecipeCallout and
   * the three partner keys. Its nested objects use the numbered copies CalorieInformation1 and
   * AllergyInformation1.
   */
  public object CookieIfMysteryCookieWeek : Adapter<ThisWeeksCookies.CookieIfMysteryCookieWeek> {
    /**
     * The when branches in fromJson use positions in this list, so inserting or reordering a name
     * means renumbering them. For example, "type" is position 12 and "allergyInformation" is
     * position 15.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "cookieId",
      "name",
      "servingMethod",
      "calorieInformation",
      "homepageImage",
      "aerialImage",
      "newAerialImage",
      "miniAerialImage",
      "nutritionLabelImage",
      "classicStackImage",
      "iconImage",
      "description",
      "type",
      "isMysteryCookie",
      "miniNutritionLabelImage",
      "allergyInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.CookieIfMysteryCookieWeek {
      // cookieId is the only value this adapter requires. It is read with the non-null
      // StringAdapter and forced with !! when the object is built, so an object without that key
      // throws NullPointerException.
      var cookieId: String? = null
      var name: String? = null
      var servingMethod: String? = null
      var calorieInformation: ThisWeeksCookies.CalorieInformation1? = null
      var homepageImage: String? = null
      var aerialImage: String? = null
      var newAerialImage: String? = null
      var miniAerialImage: String? = null
      var nutritionLabelImage: String? = null
      var classicStackImage: String? = null
      var iconImage: String? = null
      var description: String? = null
      var type: CookieFlavorType? = null
      // A Boolean? keeps three states: true, false, or null when the key is missing or its value
      // is JSON null.
      var isMysteryCookie: Boolean? = null
      var miniNutritionLabelImage: String? = null
      var allergyInformation: ThisWeeksCookies.AllergyInformation1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cookieId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> servingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The calorie object is read by CalorieInformation1, not CalorieInformation, because the
          // field type here is ThisWeeksCookies.CalorieInformation1.
          3 -> calorieInformation = CalorieInformation1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> homepageImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> aerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> newAerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> miniAerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> nutritionLabelImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> classicStackImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> iconImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is read by the CookieFlavorType adapter. The nullable() wrapper maps a
          // JSON null to a null type.
          12 -> type =
              CookieFlavorType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> isMysteryCookie = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> miniNutritionLabelImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the allergy object before AllergyInformation1 reads it. That
          // buffering is what lets the inner adapter rewind and read the object a second time.
          15 -> allergyInformation = AllergyInformation1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Keys that never appeared in the JSON reach this call still null. Only cookieId must have
      // been seen.
      return ThisWeeksCookies.CookieIfMysteryCookieWeek(
        cookieId = cookieId!!,
        name = name,
        servingMethod = servingMethod,
        calorieInformation = calorieInformation,
        homepageImage = homepageImage,
        aerialImage = aerialImage,
        newAerialImage = newAerialImage,
        miniAerialImage = miniAerialImage,
        nutritionLabelImage = nutritionLabelImage,
        classicStackImage = classicStackImage,
        iconImage = iconImage,
        description = description,
        type = type,
        isMysteryCookie = isMysteryCookie,
        miniNutritionLabelImage = miniNutritionLabelImage,
        allergyInformation = allergyInformation
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, nulls included, so every output object has
     * the same set of keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.CookieIfMysteryCookieWeek
    ) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servingMethod)

      writer.name("calorieInformation")
      CalorieInformation1.obj().nullable().toJson(writer, customScalarAdapters,
          value.calorieInformation)

      writer.name("homepageImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homepageImage)

      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aerialImage)

      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAerialImage)

      writer.name("miniAerialImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.miniAerialImage)

      writer.name("nutritionLabelImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nutritionLabelImage)

      writer.name("classicStackImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.classicStackImage)

      writer.name("iconImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconImage)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("type")
      CookieFlavorType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)

      writer.name("isMysteryCookie")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMysteryCookie)

      writer.name("miniNutritionLabelImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.miniNutritionLabelImage)

      writer.name("allergyInformation")
      AllergyInformation1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.allergyInformation)

    }
  }

  /**
   * Root of the response. It reads the four top-level fields, each of which may be absent or null,
   * and never throws for a missing key itself. Failures can only come from the item adapters it
   * calls.
   */
  public object Data : Adapter<ThisWeeksCookies.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "thisWeeksCookies",
      "thisWeeksIceCream",
      "mediaForThisWeek",
      "cookieIfMysteryCookieWeek"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.Data {
      // Two levels of nullability apply here: the list itself may be null, and so may each element
      // in it.
      var thisWeeksCookies: List<ThisWeeksCookies.ThisWeeksCooky?>? = null
      var thisWeeksIceCream: List<ThisWeeksCookies.ThisWeeksIceCream?>? = null
      var mediaForThisWeek: ThisWeeksCookies.MediaForThisWeek? = null
      var cookieIfMysteryCookieWeek: ThisWeeksCookies.CookieIfMysteryCookieWeek? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj() reads one cookie object, nullable()
          // allows a null element, list() reads a JSON array of those, and the outer nullable()
          // allows a null array. For [{"cookieId":"a"}, null] this yields a two-item list whose
          // second item is null.
          0 -> thisWeeksCookies = ThisWeeksCooky.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> thisWeeksIceCream = ThisWeeksIceCream.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // A single optional object, not a list, so only one nullable() layer is needed.
          2 -> mediaForThisWeek = MediaForThisWeek.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> cookieIfMysteryCookieWeek = CookieIfMysteryCookieWeek.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An empty data object {} gives a Data with all four fields null.
      return ThisWeeksCookies.Data(
        thisWeeksCookies = thisWeeksCookies,
        thisWeeksIceCream = thisWeeksIceCream,
        mediaForThisWeek = mediaForThisWeek,
        cookieIfMysteryCookieWeek = cookieIfMysteryCookieWeek
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.Data
    ) {
      // Each write uses the same wrapper chain as the matching read, so the JSON shape produced
      // here can be read back by fromJson.
      writer.name("thisWeeksCookies")
      ThisWeeksCooky.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.thisWeeksCookies)

      writer.name("thisWeeksIceCream")
      ThisWeeksIceCream.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.thisWeeksIceCream)

      writer.name("mediaForThisWeek")
      MediaForThisWeek.obj().nullable().toJson(writer, customScalarAdapters,
          value.mediaForThisWeek)

      writer.name("cookieIfMysteryCookieWeek")
      CookieIfMysteryCookieWeek.obj().nullable().toJson(writer,
          customScalarAdapters, value.cookieIfMysteryCookieWeek)

    }
  }

  /**
   * Holds one optional url string. Both {"url": null} and {} give url = null.
   */
  public object MediaForThisWeek : Adapter<ThisWeeksCookies.MediaForThisWeek> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.MediaForThisWeek {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.MediaForThisWeek(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.MediaForThisWeek
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }

  /**
   * Wraps the calories object of an ice cream. A JSON null for calories becomes a null field, and
   * PerServing is then never reached.
   */
  public object NutritionInformation : Adapter<ThisWeeksCookies.NutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "calories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.NutritionInformation {
      var calories: ThisWeeksCookies.Calories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> calories = Calories.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.NutritionInformation(
        calories = calories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.NutritionInformation
    ) {
      writer.name("calories")
      Calories.obj().nullable().toJson(writer, customScalarAdapters,
          value.calories)

    }
  }

  /**
   * End of the nutrition chain. value is read through NullableIntAdapter, so {"value":120} gives
   * PerServing(value = 120) and a JSON null gives value = null.
   */
  public object PerServing : Adapter<ThisWeeksCookies.PerServing> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.PerServing {
      var value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.PerServing(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.PerServing
    ) {
      writer.name("value")
      // In value.value, the first name is the parameter holding the PerServing and the second is
      // its Int field.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }

  /**
   * Reads one element of Data.thisWeeksCookies. With 21 keys, it is the widest object in this
   * file.
   */
  public object ThisWeeksCooky : Adapter<ThisWeeksCookies.ThisWeeksCooky> {
      /**
       * Positions here drive the when in fromJson. "instoreonly" is position 11, so a selectName
       * result of 11 stores a Boolean in instoreonly.
       */
      public val RESPONSE_NAMES: List<String> = listOf(
        "cookieId",
        "type",
        "name",
        "classicStackImage",
        "aerialImage",
        "newAerialImage",
        "nutritionLabelImage",
        "miniNutritionLabelImage",
        "iconImage",
        "description",
        "servingMethod",
        "instoreonly",
        "isMysteryCookie",
        "isPermanent",
        "miniAerialImage",
        "calorieInformation",
        "allergyInformation",
        "newRecipeCallout",
        "featuredPartnerLogo",
        "nameWithoutPartner",
        "featuredPartner"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ThisWeeksCookies.ThisWeeksCooky {
        // The only required value. It is read with StringAdapter and forced with !! below, so an
        // element without cookieId throws NullPointerException and aborts the read of the whole
        // list.
        var cookieId: String? = null
        var type: CookieFlavorType? = null
        var name: String? = null
        var classicStackImage: String? = null
        var aerialImage: String? = null
        var newAerialImage: String? = null
        var nutritionLabelImage: String? = null
        var miniNutritionLabelImage: String? = null
        var iconImage: String? = null
        var description: String? = null
        var servingMethod: String? = null
        // instoreonly, isMysteryCookie, isPermanent and newRecipeCallout are Boolean? and keep
        // null separate from false.
        var instoreonly: Boolean? = null
        var isMysteryCookie: Boolean? = null
        var isPermanent: Boolean? = null
        var miniAerialImage: String? = null
        var calorieInformation: ThisWeeksCookies.CalorieInformation? = null
        var allergyInformation: ThisWeeksCookies.AllergyInformation? = null
        var newRecipeCallout: Boolean? = null
        var featuredPartnerLogo: String? = null
        var nameWithoutPartner: String? = null
        var featuredPartner: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> cookieId = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> type =
                CookieFlavorType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> classicStackImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> aerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> newAerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> nutritionLabelImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> miniNutritionLabelImage = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            8 -> iconImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            10 -> servingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            11 -> instoreonly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            12 -> isMysteryCookie = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            13 -> isPermanent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            14 -> miniAerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Uses CalorieInformation, the copy matching ThisWeeksCookies.CalorieInformation, not
            // the numbered one used by the mystery cookie.
            15 -> calorieInformation = CalorieInformation.obj().nullable().fromJson(reader,
                customScalarAdapters)
            // obj(true) buffers the object so that AllergyInformation can rewind and pass it to
            // the fragment adapter.
            16 -> allergyInformation = AllergyInformation.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
            17 -> newRecipeCallout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            18 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            19 -> nameWithoutPartner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            20 -> featuredPartner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The constructor arguments are named, so their order here need not match RESPONSE_NAMES.
        // Only the when branch numbers must match the list.
        return ThisWeeksCookies.ThisWeeksCooky(
          cookieId = cookieId!!,
          type = type,
          name = name,
          classicStackImage = classicStackImage,
          aerialImage = aerialImage,
          newAerialImage = newAerialImage,
          nutritionLabelImage = nutritionLabelImage,
          miniNutritionLabelImage = miniNutritionLabelImage,
          iconImage = iconImage,
          description = description,
          servingMethod = servingMethod,
          instoreonly = instoreonly,
          isMysteryCookie = isMysteryCookie,
          isPermanent = isPermanent,
          miniAerialImage = miniAerialImage,
          calorieInformation = calorieInformation,
          allergyInformation = allergyInformation,
          newRecipeCallout = newRecipeCallout,
          featuredPartnerLogo = featuredPartnerLogo,
          nameWithoutPartner = nameWithoutPartner,
          featuredPartner = featuredPartner
        )
      }

      /**
       * Writes the 21 keys in RESPONSE_NAMES order with JSON null for missing values. The
       * enclosing object and list are opened by the wrappers in Data.toJson.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ThisWeeksCookies.ThisWeeksCooky
      ) {
        writer.name("cookieId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cookieId)

        writer.name("type")
        CookieFlavorType_ResponseAdapter.nullable().toJson(writer,
            customScalarAdapters, value.type)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("classicStackImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.classicStackImage)

        writer.name("aerialImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aerialImage)

        writer.name("newAerialImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAerialImage)

        writer.name("nutritionLabelImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nutritionLabelImage)

        writer.name("miniNutritionLabelImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.miniNutritionLabelImage)

        writer.name("iconImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconImage)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("servingMethod")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.servingMethod)

        writer.name("instoreonly")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.instoreonly)

        writer.name("isMysteryCookie")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMysteryCookie)

        writer.name("isPermanent")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPermanent)

        writer.name("miniAerialImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.miniAerialImage)

        writer.name("calorieInformation")
        CalorieInformation.obj().nullable().toJson(writer,
            customScalarAdapters, value.calorieInformation)

        writer.name("allergyInformation")
        AllergyInformation.obj(true).nullable().toJson(writer,
            customScalarAdapters, value.allergyInformation)

        writer.name("newRecipeCallout")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newRecipeCallout)

        writer.name("featuredPartnerLogo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredPartnerLogo)

        writer.name("nameWithoutPartner")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameWithoutPartner)

        writer.name("featuredPartner")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredPartner)

      }
    }
  /**
   * Reads one element of Data.thisWeeksIceCream. iceCreamId is required in the same way as
   * cookieId, and nutrition data sits three objects deep through NutritionInformation, Calories
   * and PerServing.
   */
  public object ThisWeeksIceCream : Adapter<ThisWeeksCookies.ThisWeeksIceCream> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "iceCreamId",
      "name",
      "aerialImage",
      "newAerialImage",
      "cartonImage",
      "nutritionInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThisWeeksCookies.ThisWeeksIceCream {
      var iceCreamId: String? = null
      var name: String? = null
      var aerialImage: String? = null
      var newAerialImage: String? = null
      var cartonImage: String? = null
      var nutritionInformation: ThisWeeksCookies.NutritionInformation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-null StringAdapter and forced with !! below, so an ice cream without
          // iceCreamId throws NullPointerException.
          0 -> iceCreamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> aerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> newAerialImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cartonImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here skips the whole nutrition chain and leaves nutritionInformation null.
          5 -> nutritionInformation = NutritionInformation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return ThisWeeksCookies.ThisWeeksIceCream(
        iceCreamId = iceCreamId!!,
        name = name,
        aerialImage = aerialImage,
        newAerialImage = newAerialImage,
        cartonImage = cartonImage,
        nutritionInformation = nutritionInformation
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order. The nutrition chain is written recursively
     * through the same obj().nullable() wrappers that fromJson reads with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ThisWeeksCookies.ThisWeeksIceCream
    ) {
      writer.name("iceCreamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.iceCreamId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aerialImage)

      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newAerialImage)

      writer.name("cartonImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartonImage)

      writer.name("nutritionInformation")
      NutritionInformation.obj().nullable().toJson(writer,
          customScalarAdapters, value.nutritionInformation)

    }
  }
}
