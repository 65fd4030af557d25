/*
 * Pairs one modifier id with a list of chosen option inputs.
 */
package com.customer.type

data class UserGeneratedProductTemplateModifierInput(
  val modifierId: String,
  val options: List<UserGeneratedProductTemplateModifierOptionInput>,
)
