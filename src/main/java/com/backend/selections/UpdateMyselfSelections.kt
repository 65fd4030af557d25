/*
 * Describes the updateUserMeta mutation reached through privateMyself: the input variable is sent
 * as the input argument, and the updated User comes back with its profile fields. userId and
 * isCorpEmployee are typed non-null, while name, email, defaultAddressId, optedInToMarketingEmails
 * and birthday may be null.
 */
package com.backend.selections

import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object UpdateMyselfSelections {
  /**
   * Non-null fields use CompiledField.Builder with notNull(); nullable ones use the Field alias,
   * which names the same class, so both spellings build the same kind of selection.
   */
  private val __updateUserMeta = listOf<Selection>(
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build(),
    Field.Builder(name="name", type=GraphQLString.type).build(),
    Field.Builder(name="email", type=GraphQLString.type).build(),
    Field.Builder(name="defaultAddressId", type=GraphQLID.type).build(),
    Field.Builder(name="optedInToMarketingEmails", type=GraphQLBoolean.type).build(),
    Field.Builder(name="birthday", type=GraphQLString.type).build(),
    CompiledField.Builder(name="isCorpEmployee", type=GraphQLBoolean.type.notNull()).build()
  )

  private val __privateMyself = listOf<Selection>(
    Field.Builder(name="updateUserMeta", type=User.type).arguments(listOf(
        Argument.Builder(name="input", value=VariableRef("input")).build()
      )).selections(__updateUserMeta).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
