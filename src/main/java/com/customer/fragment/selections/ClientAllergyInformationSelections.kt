/*
 * Describes the allergy part of an object: a free-text description plus eight allergen flags, all
 * nullable, so any of them may be absent from a response.
 */
package com.customer.fragment.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection

object ClientAllergyInformationSelections {
  /**
   * CookiePribeRenSelections reuses this list for both allergyInformation and
   * mayContainAllergyInformation, so a field changed here changes both of them.
   */
  val __root: List<Selection> = listOf(
    CompiledField.Builder("dairy", GraphQLBoolean.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("egg", GraphQLBoolean.type).build(),
    CompiledField.Builder("milk", GraphQLBoolean.type).build(),
    CompiledField.Builder("peanut", GraphQLBoolean.type).build(),
    CompiledField.Builder("sesameSeeds", GraphQLBoolean.type).build(),
    CompiledField.Builder("soy", GraphQLBoolean.type).build(),
    CompiledField.Builder("treeNut", GraphQLBoolean.type).build(),
    CompiledField.Builder("wheat", GraphQLBoolean.type).build()
  )
}
