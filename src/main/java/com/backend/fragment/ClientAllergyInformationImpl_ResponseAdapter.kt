package com.backend.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantNullableReturnType",
    "CanBeVal", "CascadeIf", "DEPRECATION")
object ClientAllergyInformationImpl_ResponseAdapter {
    object ClientAllergyInformation : t_2<com.backend.fragment.ClientAllergyInformation> {
        /**
         * The when branches in fromJson use these positions, so entries must not be reordered on
         * their own.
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

        override fun fromJson(reader: f_2, adapterContext: u_2): com.backend.fragment.ClientAllergyInformation {
            var dairy: Boolean? = null
            var description: String? = null
            var egg: Boolean? = null
            var milk: Boolean? = null
            var peanut: Boolean? = null
            var sesameSeeds: Boolean? = null
            var soy: Boolean? = null
            var treeNut: Boolean? = null
            var wheat: Boolean? = null
            loop@ while (true) {
                // Unmatched results end the loop, and a duplicate key keeps the last value read.
                when (reader.O2(RESPONSE_NAMES)) {
                    0 -> dairy = b_2.l.fromJson(reader, w_2.f)
                    1 -> description = b_2.i.fromJson(reader, w_2.f)
                    2 -> egg = b_2.l.fromJson(reader, w_2.f)
                    3 -> milk = b_2.l.fromJson(reader, w_2.f)
                    4 -> peanut = b_2.l.fromJson(reader, w_2.f)
                    5 -> sesameSeeds = b_2.l.fromJson(reader, w_2.f)
                    6 -> soy = b_2.l.fromJson(reader, w_2.f)
                    7 -> treeNut = b_2.l.fromJson(reader, w_2.f)
                    8 -> wheat = b_2.l.fromJson(reader, w_2.f)
                    else -> break@loop
                }
            }
            // No field uses !!, so an object with none of these keys still yields an instance with
            // all nine values null. Named arguments make the order here independent of the
            // declaration.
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
         * Every name is written whatever its value, so null flags still appear as keys.
         */
        override fun toJson(writer: g_2, value: com.backend.fragment.ClientAllergyInformation, adapterContext: u_2) {
            writer.name("dairy")
            b_2.l.toJson(writer, w_2.f, value.dairy)

            writer.name("description")
            b_2.i.toJson(writer, w_2.f, value.description)

            writer.name("egg")
            b_2.l.toJson(writer, w_2.f, value.egg)

            writer.name("milk")
            b_2.l.toJson(writer, w_2.f, value.milk)

            writer.name("peanut")
            b_2.l.toJson(writer, w_2.f, value.peanut)

            writer.name("sesameSeeds")
            b_2.l.toJson(writer, w_2.f, value.sesameSeeds)

            writer.name("soy")
            b_2.l.toJson(writer, w_2.f, value.soy)

            writer.name("treeNut")
            b_2.l.toJson(writer, w_2.f, value.treeNut)

            writer.name("wheat")
            b_2.l.toJson(writer, w_2.f, value.wheat)
        }
    }
}
