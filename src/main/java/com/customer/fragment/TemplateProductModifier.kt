/*
 * Holds a parsed modifier fragment: a required id and a required options list, plus optional
 * image, name and special type data.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

import com.customer.type.ProductModifierSpecialSubtype
import com.customer.type.ProductModifierSpecialType

data class TemplateProductModifier(
  val modifierId: String,
  val image: String?,
  val name: String?,
  val specialSubtypes: List<ProductModifierSpecialSubtype>?,
  val specialType: ProductModifierSpecialType?,
  val options: kotlin.collections.List<Option>
) : Fragment.Data {
  /**
   * Each option has a required optionId; price and its Metadata flags may be null.
   */
  data class Option(
    val optionId: String,
    val name: String?,
    val price: Int?,
    val metadata: Metadata?
  )

  data class Metadata(
    val featuredPartner: String?,
    val votes: Int?,
    val soldOut: Boolean?
  )
}
