package com.backend.fragment

import ck.e_2
import s4.C_2

/**
 * Every property is nullable, so an absent allergy flag stays null rather than becoming false.
 */
data class ClientAllergyInformation(

    val dairy: Boolean?,

    @property:e_2
    val description: String?,

    val egg: Boolean?,

    val milk: Boolean?,

    val peanut: Boolean?,

    val sesameSeeds: Boolean?,

    val soy: Boolean?,

    val treeNut: Boolean?,

    val wheat: Boolean?,

) : C_2.a_2
