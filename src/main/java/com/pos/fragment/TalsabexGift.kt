/*
 * Models a gift fragment: an optional product plus a nullable price, where the product's modifiers
 * each carry a required list of options.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType

data class TalsabexGift(
  val product: Product?,
  val price: Int?
) : Fragment.Data {
  /**
   * The deprecated price here is distinct from the gift's own top-level price.
   */
  data class Product(
    val productId: String,
    val name: String?,
    val image: String?,
    val giftingImage: String?,
    val description: String?,
    @property:Deprecated("No longer supported")
    val price: Int?,
    val specialType: ProductSpecialType?,
    val modifiers: List<Modifier>?
  )

  data class Option(
    val optionId: String,
    val order: Int?,
    val name: String?,
    val price: Int?
  )

  /**
   * options is non-nullable, while the product's modifier list may be null.
   */
  data class Modifier(
    val modifierId: String,
    val name: String?,
    val specialType: ProductModifierSpecialType?,
    val maxSelection: Int?,
    val minSelection: Int?,
    val options: List<Option>
  )
}
