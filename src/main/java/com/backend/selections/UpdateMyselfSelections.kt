package com.backend.selections

import com.backend.type.AuthenticatedUserMutations
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import graphql.Argument
import graphql.Field
import graphql.Selection
import graphql.VariableRef
import graphql.nonNull

public object UpdateMyselfSelections {
  /**
   * userId and isCorpEmployee are the only non-null fields. Every other field may come back null,
   * and birthday arrives as a plain string.
   */
  private val __updateUserMeta = listOf<Selection>(
    Field.Builder(name="userId", type=nonNull(GraphQLID.type)).build(),
    Field.Builder(name="name", type=GraphQLString.type).build(),
    Field.Builder(name="email", type=GraphQLString.type).build(),
    Field.Builder(name="defaultAddressId", type=GraphQLID.type).build(),
    Field.Builder(name="optedInToMarketingEmails", type=GraphQLBoolean.type).build(),
    Field.Builder(name="birthday", type=GraphQLString.type).build(),
    Field.Builder(name="isCorpEmployee", type=nonNull(GraphQLBoolean.type)).build()
  )

  private val __privateMyself = listOf<Selection>(
    Field.Builder(name="updateUserMeta", type=User.type).arguments(listOf(
        Argument.Builder(name="input", value=VariableRef("input")).build()
      )).selections(__updateUserMeta).build()
  )

  /**
   * updateUserMeta is reached through privateMyself, and "input" reads the variable of the same
   * name.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="privateMyself", type=AuthenticatedUserMutations.type).selections(__privateMyself).build()
  )
}
