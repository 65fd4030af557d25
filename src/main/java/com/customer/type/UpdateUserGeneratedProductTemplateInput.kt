/*
 * Holds a template id and a new name together as one update input value.
 */
package com.customer.type

data class UpdateUserGeneratedProductTemplateInput(
  val templateId: String,
  val name: String,
)
