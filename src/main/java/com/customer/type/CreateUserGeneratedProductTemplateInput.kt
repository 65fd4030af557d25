package com.customer.type

import com.apollographql.apollo3.api.Optional

/**
 * Input to create a new user generated product template
 */
data class CreateUserGeneratedProductTemplateInput(
  /**
   * The name of the template to create
   */
  val name: String,
  /**
   * The id of the product this template is for
   */
  val productId: String,
  /**
   * The modifiers for this product
   */
  val modifiers: List<UserGeneratedProductTemplateModifierInput>,
  /**
   * A description of the template
   */
  val description: Optional<String?> = Optional.Absent,
  /**
   * An image representing the template
   */
  val image: Optional<String?> = Optional.Absent,
  /**
   * A logo of the featured partner
   */
  val featuredPartnerLogo: Optional<String?> = Optional.Absent,
)
