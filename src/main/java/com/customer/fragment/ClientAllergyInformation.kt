package com.customer.fragment

import s4.C_2

/**
 * Every field is nullable, so a value can be built even from an object with none of these names.
 */
data class ClientAllergyInformation(
  val dairy: Boolean?,
  val description: String?,
  val egg: Boolean?,
  val milk: Boolean?,
  val peanut: Boolean?,
  val sesameSeeds: Boolean?,
  val soy: Boolean?,
  val treeNut: Boolean?,
  val wheat: Boolean?,
) : C_2.a_2
