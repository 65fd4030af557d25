package com.pos.fragment

import s4.Fragment2

/**
 * Only name is non-null, which matches the !! in the response adapter.
 */
data class CrustClubProductIngredient(
  val image: String?,
  val name: String,
  val quantityDescription: String?
) : Fragment2.Data
