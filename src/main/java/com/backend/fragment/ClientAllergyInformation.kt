/*
 * Nine optional fields, eight allergy flags and a deprecated free-text description, any of which
 * may be null.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

data class ClientAllergyInformation(

    val dairy: Boolean?,

    @property:Deprecated("Deprecated in the schema")
    val description: String?,

    val egg: Boolean?,

    val milk: Boolean?,

    val peanut: Boolean?,

    val sesameSeeds: Boolean?,

    val soy: Boolean?,

    val treeNut: Boolean?,

    val wheat: Boolean?,

) : Fragment.Data
