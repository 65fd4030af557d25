package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

object ClientAllergyInformationImpl_ResponseAdapter {
  object ClientAllergyInformation : t_2<com.customer.fragment.ClientAllergyInformation>
      {
    /**
     * List position n maps to when branch n in fromJson. Both must change together.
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

    override fun fromJson(reader: f_2, adapterContext: u_2):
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
      // An allergen absent from the input stays null, not false. A repeated field overwrites the
      // earlier value.
      while (true) {
        // Index of the next field name within RESPONSE_NAMES; any other value ends the object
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
          else -> break
        }
      }
      // There are no !! checks here, so a missing field never makes parsing fail.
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

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.ClientAllergyInformation,
      adapterContext: u_2,
    ) {
      // All nine names are written in list order, whether or not their values are null.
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
