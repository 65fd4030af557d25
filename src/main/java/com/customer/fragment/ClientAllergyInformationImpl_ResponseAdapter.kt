/*
 * Converts allergy fragment data between Apollo's streaming JSON and the ClientAllergyInformation
 * class. fromJson loops over whatever keys the reader yields and maps each one through
 * RESPONSE_NAMES to a nullable boolean or string adapter. It then builds the object from the
 * values it collected. toJson writes the nine keys back in a fixed order. Both operate inside an
 * object that the caller has already opened.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ClientAllergyInformationImpl_ResponseAdapter {
  object ClientAllergyInformation : Adapter<com.customer.fragment.ClientAllergyInformation>
      {
    /**
     * A name's index here is its branch number in the when of fromJson, so the two orders must
     * change together.
     */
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
     * Example: {"peanut":true,"description":null} selects 4 and then 1, giving peanut=true and
     * every other field null, including description. An empty object produces an instance with all
     * nine fields null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ClientAllergyInformation {
      var dairy: Boolean? = null
      var description: String? = null
      var egg: Boolean? = null
      var milk: Boolean? = null
      var peanut: Boolean? = null
      var sesameSeeds: Boolean? = null
      var soy: Boolean? = null
      var treeNut: Boolean? = null
      var wheat: Boolean? = null
      while (true) {
        // Index of the next field name within RESPONSE_NAMES; any other value ends the object
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each flag goes through the nullable adapter, so an explicit JSON null and a missing
          // key both leave the flag null.
          0 -> dairy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> egg = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> milk = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> peanut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> sesameSeeds = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> soy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> treeNut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> wheat = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // No field is required, so unlike the Achievement adapter there is no !! check, and a
      // missing key never throws here.
      return com.customer.fragment.ClientAllergyInformation(
        dairy = dairy,
        description = description,
        egg = egg,
        milk = milk,
        peanut = peanut,
        sesameSeeds = sesameSeeds,
        soy = soy,
        treeNut = treeNut,
        wheat = wheat
      )
    }

    /**
     * Writes pairs only, so the caller must have begun the enclosing object. Null flags are
     * written as JSON null rather than skipped, so all nine keys always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ClientAllergyInformation) {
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
}
