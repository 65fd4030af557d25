/*
 * Maps the allergy fragment to and from JSON. Because every field is nullable, fromJson never
 * fails on a missing key: it fills what it finds and leaves the rest null, so an empty object
 * yields an instance with all nine fields null. toJson always writes all nine keys in list order
 * and emits JSON null for unset ones. A round trip can therefore turn an absent key into an
 * explicit null.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * The DEPRECATION entry keeps warnings off the reads and writes of the deprecated description
 * property below.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object ClientAllergyInformationImpl_ResponseAdapter {
    object ClientAllergyInformation : Adapter<com.backend.fragment.ClientAllergyInformation> {
        /**
         * Indices 0 to 8 in fromJson refer to this order; a new field needs both an entry here and
         * a matching branch with the next number.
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

        override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.backend.fragment.ClientAllergyInformation {
            var dairy: Boolean? = null
            var description: String? = null
            var egg: Boolean? = null
            var milk: Boolean? = null
            var peanut: Boolean? = null
            var sesameSeeds: Boolean? = null
            var soy: Boolean? = null
            var treeNut: Boolean? = null
            var wheat: Boolean? = null
            // A later duplicate key overwrites the earlier one, and the loop ends on any index
            // other than 0 through 8.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dairy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> egg = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> milk = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    4 -> peanut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> sesameSeeds = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    6 -> soy = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    7 -> treeNut = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    8 -> wheat = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            // Named arguments make the different order here, with description before dairy,
            // harmless; no assertion is applied because every property accepts null.
            return com.backend.fragment.ClientAllergyInformation(
                description=description,
                dairy=dairy,
                egg=egg,
                milk=milk,
                peanut=peanut,
                sesameSeeds=sesameSeeds,
                soy=soy,
                treeNut=treeNut,
                wheat=wheat
            )
        }

        /**
         * Like the read side, this expects the caller to have opened the enclosing object; for
         * example, a value with only peanut set to true produces peanut true and the other eight
         * keys as null.
         */
        override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.backend.fragment.ClientAllergyInformation) {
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
