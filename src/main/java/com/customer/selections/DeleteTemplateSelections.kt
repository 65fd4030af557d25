/*
 * Describes the response of a mutation that deletes a user-generated template by the templateId
 * variable. The deleteTemplate result is split by __typename into two branches: a success branch
 * returns the deleted template's id, and an error branch returns a message. Each list refers only
 * to lists declared above it.
 */
package com.customer.selections

import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import com.customer.type.DeleteTemplateResult
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.UserGeneratedProductTemplateMutations
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment

public object DeleteTemplateSelections {
  private val __onDeleteTemplateSuccess: List<Selection> = listOf(Field.Builder("templateId",
      GraphQLID.type.notNull()).build())

  private val __onDeleteTemplateError: List<Selection> = listOf(Field.Builder("message",
      GraphQLString.type.notNull()).build())

  /**
   * With __typename selected, a DeleteTemplateSuccess result yields templateId and a
   * DeleteTemplateError result yields message.
   */
  private val __deleteTemplate: List<Selection> = listOf(Field.Builder("__typename",
      GraphQLString.type.notNull()).build(), CompiledFragment.Builder("DeleteTemplateSuccess",
      listOf("DeleteTemplateSuccess")).selections(__onDeleteTemplateSuccess).build(),
      InlineFragment.Builder("DeleteTemplateError", listOf("DeleteTemplateError")).selections(__onDeleteTemplateError).build())

  /**
   * The templateId argument is bound to the operation variable of that name, so its value comes
   * from the variables supplied when the mutation runs.
   */
  private val __userGeneratedProduct: List<Selection> = listOf(Field.Builder("deleteTemplate",
      DeleteTemplateResult.type.notNull()).arguments(listOf(CompiledArgument.Builder("templateId",
      Variable("templateId")).build())).selections(__deleteTemplate).build())

  public val __root: List<Selection> = listOf(Field.Builder("userGeneratedProduct",
      UserGeneratedProductTemplateMutations.type.notNull()).selections(__userGeneratedProduct).build())
}
