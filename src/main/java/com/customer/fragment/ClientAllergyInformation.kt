/*
 * Holds allergy fragment data: a nullable flag for each allergen plus an optional description.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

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
) : Fragment.Data
