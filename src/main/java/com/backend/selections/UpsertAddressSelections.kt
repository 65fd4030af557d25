/*
 * Describes the upsertAddress mutation under privateMyself, which takes returnValidation and
 * upsert from the variables of those names and returns a nullable UserAddress. The address is read
 * through ClientUserAddressSelections, the same fragment MeSelections applies to each of the
 * user's addresses, so both yield matching address fields.
 */
package com.backend.selections

import com.backend.fragment.selections.ClientUserAddressSelections
import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLString
import com.backend.type.UserAddress
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object UpsertAddressSelections {
  /**
   * The inline fragment is checked against this __typename; its only possible type is UserAddress.
   */
  private val __upsertAddress = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="UserAddress", possibleTypes=listOf("UserAddress")).selections(ClientUserAddressSelections.__root).build()
  )

  private val __privateMyself = listOf<Selection>(
    Field.Builder(name="upsertAddress", type=UserAddress.type).arguments(listOf(
        Argument.Builder(name="returnValidation", value=VariableRef("returnValidation")).build(),
        Argument.Builder(name="upsert", value=VariableRef("upsert")).build()
      )).selections(__upsertAddress).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
