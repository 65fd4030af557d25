/*
 * Converts a nested nutrition fragment to and from JSON, with one adapter object per level:
 * ClientNutritionInformation reads ten nutrient keys, each nutrient adapter reads a single "total"
 * key, and each TotalN adapter reads one nullable Int under "value". Parsing flows downward by
 * delegation: the parent matches a key by its index in RESPONSE_NAMES and hands the reader to the
 * child adapter wrapped in obj() and nullable(), which open and close the nested object and turn a
 * JSON null into a Kotlin null. Writing follows the same path, emitting every key in a fixed order
 * and writing null values out as JSON null. Each nutrient is paired with its own distinct TotalN
 * type, so those pairings must be kept when editing; the adapters hold no mutable state, only
 * constant name lists.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Contains only singleton adapter objects with no mutable state, so the same instances serve every
 * read and write; they reach each other through qualified names on this object rather than through
 * instances passed in.
 */
public object ClientNutritionInformationImpl_ResponseAdapter {
  /**
   * Adapter for the calories level, whose only child is a Total under the key "total". Like every
   * nutrient adapter here, neither method calls beginObject or endObject, so both rely on the
   * obj() wrapper the parent applies.
   */
  public object Calories :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.Calories> {
    /**
     * selectName returns a position in this list, so a result of 0 means "total"; the read loop
     * below depends on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("total")

    /**
     * obj() has already opened the nested object when this runs; it returns once no further name
     * matches, and obj() then closes the object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Calories {
      // Starts as null, so a response with no "total" key, or with "total": null, yields
      // Calories(total = null).
      var _total: com.customer.fragment.ClientNutritionInformation.Total? = null
      // Keeps reading while the next key is "total", and any other result from selectName ends the
      // loop. A repeated "total" key runs the body again and the last value wins. Example:
      // {"total":{"value":250}} makes one pass, then no further name matches and the loop stops.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.Calories (
        total = _total
      )
    }

    /**
     * Writes the key and its value even when value.total is null, in which case nullable() emits a
     * JSON null instead of an object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Calories) {
      writer.name("total")
      // obj() supplies the braces around the nested object, so Total.toJson writes only its name
      // and Int value.
      ClientNutritionInformationImpl_ResponseAdapter.Total.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Same shape as Calories but built on Total4. The TotalN numbers follow each nutrient's position
   * in the parent's RESPONSE_NAMES (calories 0 with Total, cholesterol 4 with Total4), not the
   * alphabetical order of the objects declared here.
   */
  public object Cholesterol :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.Cholesterol> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Cholesterol {
      // Typed as Total4, so putting another TotalN adapter here would not compile, even though
      // every TotalN has the same single Int field.
      var _total: com.customer.fragment.ClientNutritionInformation.Total4? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total4.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.Cholesterol (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Cholesterol) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total4.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Top-level adapter for the fragment. This object is not wrapped in obj() anywhere here, and
   * neither method opens or closes an object, so the caller of fromJson or toJson must open the
   * surrounding JSON object first and close it afterwards.
   */
  public object ClientNutritionInformation :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation> {
    /**
     * The when branches in fromJson match these positions one for one, from 0 for "calories" to 9
     * for "protein". Inserting or reordering a name without renumbering the branches would send
     * values to the wrong nutrient adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("calories", "totalFat", "saturatedFat",
        "transFat", "cholesterol", "sodium", "totalCarbohydrates", "dietaryFiber", "sugars",
        "protein")

    /**
     * Always returns an object: for an empty {} the first selectName call already falls to else,
     * and all ten fields come back null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation {
      // All ten start as null, so any nutrient missing from the response or sent as null stays
      // null in the result; no key is required.
      var _calories: com.customer.fragment.ClientNutritionInformation.Calories? = null
      var _totalFat: com.customer.fragment.ClientNutritionInformation.TotalFat? = null
      var _saturatedFat: com.customer.fragment.ClientNutritionInformation.SaturatedFat? = null
      var _transFat: com.customer.fragment.ClientNutritionInformation.TransFat? = null
      var _cholesterol: com.customer.fragment.ClientNutritionInformation.Cholesterol? = null
      var _sodium: com.customer.fragment.ClientNutritionInformation.Sodium? = null
      var _totalCarbohydrates:
          com.customer.fragment.ClientNutritionInformation.TotalCarbohydrates? = null
      var _dietaryFiber: com.customer.fragment.ClientNutritionInformation.DietaryFiber? = null
      var _sugars: com.customer.fragment.ClientNutritionInformation.Sugars? = null
      var _protein: com.customer.fragment.ClientNutritionInformation.Protein? = null
      // Reads keys in whatever order the response lists them. The loop stops only through the else
      // branch, on the first selectName result outside 0..9. A key seen twice is decoded twice,
      // and the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Example: for {"calories":{"total":{"value":250}},"protein":null} the first key gives
          // 0, so Calories reads down through Total to the Int 250. The second key gives 9, and
          // nullable() turns the JSON null into null. The loop then breaks, leaving
          // calories.total.value = 250 and every other field null.
          0 -> _calories =
              ClientNutritionInformationImpl_ResponseAdapter.Calories.obj().nullable().fromJson(reader, adapterContext)
          1 -> _totalFat =
              ClientNutritionInformationImpl_ResponseAdapter.TotalFat.obj().nullable().fromJson(reader, adapterContext)
          2 -> _saturatedFat =
              ClientNutritionInformationImpl_ResponseAdapter.SaturatedFat.obj().nullable().fromJson(reader, adapterContext)
          3 -> _transFat =
              ClientNutritionInformationImpl_ResponseAdapter.TransFat.obj().nullable().fromJson(reader, adapterContext)
          4 -> _cholesterol =
              ClientNutritionInformationImpl_ResponseAdapter.Cholesterol.obj().nullable().fromJson(reader, adapterContext)
          5 -> _sodium =
              ClientNutritionInformationImpl_ResponseAdapter.Sodium.obj().nullable().fromJson(reader, adapterContext)
          6 -> _totalCarbohydrates =
              ClientNutritionInformationImpl_ResponseAdapter.TotalCarbohydrates.obj().nullable().fromJson(reader, adapterContext)
          7 -> _dietaryFiber =
              ClientNutritionInformationImpl_ResponseAdapter.DietaryFiber.obj().nullable().fromJson(reader, adapterContext)
          8 -> _sugars =
              ClientNutritionInformationImpl_ResponseAdapter.Sugars.obj().nullable().fromJson(reader, adapterContext)
          // Protein is the highest index; any result not listed, including the end of the object,
          // falls through to else and ends the loop.
          9 -> _protein =
              ClientNutritionInformationImpl_ResponseAdapter.Protein.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Built only after the loop has consumed every key it recognizes, so each constructor
      // argument is the last value read for that key.
      return com.customer.fragment.ClientNutritionInformation (
        calories = _calories,
        totalFat = _totalFat,
        saturatedFat = _saturatedFat,
        transFat = _transFat,
        cholesterol = _cholesterol,
        sodium = _sodium,
        totalCarbohydrates = _totalCarbohydrates,
        dietaryFiber = _dietaryFiber,
        sugars = _sugars,
        protein = _protein
      )
    }

    /**
     * Writes all ten keys in a fixed order, whatever order they were read in, and writes a null
     * nutrient as JSON null rather than leaving the key out. A response parsed with missing keys
     * is therefore written back with those keys present and null.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation) {
      // Each name call must be followed by exactly one value write; the adapter call on the next
      // line provides it.
      writer.name("calories")
      ClientNutritionInformationImpl_ResponseAdapter.Calories.obj().nullable().toJson(writer, adapterContext, value.calories)
      writer.name("totalFat")
      ClientNutritionInformationImpl_ResponseAdapter.TotalFat.obj().nullable().toJson(writer, adapterContext, value.totalFat)
      writer.name("saturatedFat")
      ClientNutritionInformationImpl_ResponseAdapter.SaturatedFat.obj().nullable().toJson(writer, adapterContext, value.saturatedFat)
      writer.name("transFat")
      ClientNutritionInformationImpl_ResponseAdapter.TransFat.obj().nullable().toJson(writer, adapterContext, value.transFat)
      writer.name("cholesterol")
      ClientNutritionInformationImpl_ResponseAdapter.Cholesterol.obj().nullable().toJson(writer, adapterContext, value.cholesterol)
      writer.name("sodium")
      ClientNutritionInformationImpl_ResponseAdapter.Sodium.obj().nullable().toJson(writer, adapterContext, value.sodium)
      writer.name("totalCarbohydrates")
      ClientNutritionInformationImpl_ResponseAdapter.TotalCarbohydrates.obj().nullable().toJson(writer, adapterContext, value.totalCarbohydrates)
      writer.name("dietaryFiber")
      ClientNutritionInformationImpl_ResponseAdapter.DietaryFiber.obj().nullable().toJson(writer, adapterContext, value.dietaryFiber)
      writer.name("sugars")
      ClientNutritionInformationImpl_ResponseAdapter.Sugars.obj().nullable().toJson(writer, adapterContext, value.sugars)
      writer.name("protein")
      // Protein is written last, matching its last position in RESPONSE_NAMES, although write
      // order and read order are not tied to each other.
      ClientNutritionInformationImpl_ResponseAdapter.Protein.obj().nullable().toJson(writer, adapterContext, value.protein)
    }
  }

  /**
   * DietaryFiber pairs with Total7, matching its index 7 in the parent's names; reading and
   * writing otherwise follow the Calories pattern.
   */
  public object DietaryFiber :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.DietaryFiber> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.DietaryFiber {
      var _total: com.customer.fragment.ClientNutritionInformation.Total7? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total7.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.DietaryFiber (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.DietaryFiber) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total7.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Protein pairs with Total9, matching its index 9 in the parent's names; the read loop and write
   * path are otherwise the same as for Calories.
   */
  public object Protein : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Protein> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Protein {
      var _total: com.customer.fragment.ClientNutritionInformation.Total9? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total9.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.Protein (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Protein) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total9.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * SaturatedFat pairs with Total2, its index 2 in the parent's names.
   */
  public object SaturatedFat :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.SaturatedFat> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.SaturatedFat {
      var _total: com.customer.fragment.ClientNutritionInformation.Total2? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total2.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.SaturatedFat (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.SaturatedFat) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total2.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Sodium pairs with Total5, its index 5 in the parent's names.
   */
  public object Sodium : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Sodium> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Sodium {
      var _total: com.customer.fragment.ClientNutritionInformation.Total5? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total5.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.Sodium (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Sodium) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total5.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Sugars pairs with Total8, its index 8 in the parent's names.
   */
  public object Sugars : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Sugars> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Sugars {
      var _total: com.customer.fragment.ClientNutritionInformation.Total8? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total8.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.Sugars (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Sugars) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total8.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * Leaf adapter for the calories total: it reads and writes one nullable Int under "value".
   * Total1 through Total9 below repeat this body exactly and differ only in the Kotlin type they
   * build.
   */
  public object Total : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total> {
    /**
     * Index 0 is "value", the only name the loop below accepts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total {
      // Stays null when "value" is absent or sent as JSON null; otherwise it holds the integer
      // read by NullableIntAdapter.
      var _value: Int? = null
      // As in the nutrient adapters, a repeated "value" key is read again and the last one wins,
      // and the first non-matching result ends the loop.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // Passes CustomScalarAdapters.Empty instead of adapterContext, so no custom scalar adapter
        // registered by the caller takes part in reading this Int. NullableIntAdapter handles JSON
        // null itself, so no nullable() wrapper is added here.
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total (
        value = _value
      )
    }

    /**
     * Inside these toJson methods, value names the Total parameter and value.value is its Int, so
     * a null Int is written as a JSON null under "value".
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total) {
      writer.name("value")
      // Uses the empty scalar context for writing as well, matching fromJson.
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total1 is reached through TotalFat, index 1 in the parent's names.
   */
  public object Total1 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total1 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total1 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total1) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total2 is reached through SaturatedFat.
   */
  public object Total2 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total2> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total2 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total2 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total2) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total3 is reached through TransFat.
   */
  public object Total3 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total3> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total3 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total3 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total3) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total4 is reached through Cholesterol.
   */
  public object Total4 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total4> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total4 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total4 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total4) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total5 is reached through Sodium.
   */
  public object Total5 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total5> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total5 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total5 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total5) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Within this object, Total6 is used only by TotalCarbohydrates.
   */
  public object Total6 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total6> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total6 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total6 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total6) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total7 is reached through DietaryFiber.
   */
  public object Total7 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total7> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total7 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total7 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total7) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total8 is reached through Sugars.
   */
  public object Total8 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total8> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total8 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total8 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total8) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Total9 is reached through Protein, the last of the parent's names.
   */
  public object Total9 : JsonAdapter<com.customer.fragment.ClientNutritionInformation.Total9> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.Total9 {
      var _value: Int? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _value = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
      }
      return com.customer.fragment.ClientNutritionInformation.Total9 (
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.Total9) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * TotalCarbohydrates pairs with Total6, its index 6 in the parent's names, and follows the
   * Calories pattern of one optional "total" child.
   */
  public object TotalCarbohydrates :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.TotalCarbohydrates> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.TotalCarbohydrates {
      var _total: com.customer.fragment.ClientNutritionInformation.Total6? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total6.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.TotalCarbohydrates (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.TotalCarbohydrates) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total6.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * TotalFat pairs with Total1, its index 1 in the parent's names.
   */
  public object TotalFat :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.TotalFat> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.TotalFat {
      var _total: com.customer.fragment.ClientNutritionInformation.Total1? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total1.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.TotalFat (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.TotalFat) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total1.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }

  /**
   * TransFat pairs with Total3, its index 3 in the parent's names. The objects here are declared
   * in alphabetical order, so their order says nothing about JSON key order or indices.
   */
  public object TransFat :
      JsonAdapter<com.customer.fragment.ClientNutritionInformation.TransFat> {
    public val RESPONSE_NAMES: List<String> = listOf("total")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientNutritionInformation.TransFat {
      var _total: com.customer.fragment.ClientNutritionInformation.Total3? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        _total =
            ClientNutritionInformationImpl_ResponseAdapter.Total3.obj().nullable().fromJson(reader, adapterContext)
      }
      return com.customer.fragment.ClientNutritionInformation.TransFat (
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ClientNutritionInformation.TransFat) {
      writer.name("total")
      ClientNutritionInformationImpl_ResponseAdapter.Total3.obj().nullable().toJson(writer, adapterContext, value.total)
    }
  }
}
