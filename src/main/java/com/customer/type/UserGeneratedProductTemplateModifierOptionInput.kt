/*
 * Describes one option and its quantity; the logo defaults to Absent unless given.
 */
package com.customer.type

import com.apollographql.apollo3.api.Optional

data class UserGeneratedProductTemplateModifierOptionInput(
  val optionId: String,
  val quantity: Int,
  val featuredPartnerLogo: Optional<String?> = Optional.Absent,
)
