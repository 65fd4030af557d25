/*
 * Ingredient response data: a required name, and optional image and quantity description strings.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment

data class CrustClubProductIngredient(
  val image: String?,
  val name: String,
  val quantityDescription: String?
) : Fragment.Data
