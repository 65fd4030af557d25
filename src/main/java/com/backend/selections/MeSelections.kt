package com.backend.selections

import com.backend.fragment.selections.ClientUserAddressSelections
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.backend.type.UserAddress
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.list
import graphql.nonNull

/**
 * Object properties initialize top to bottom, so each list has to be declared before the list that
 * reads it; a later declaration would leave __me or __root holding a null.
 */
public object MeSelections {
  /**
   * __typename is fetched so the response can be matched against the UserAddress fragment.
   */
  private val __addresses = listOf<Selection>(
    Field.Builder(name="__typename", type=nonNull(GraphQLString.type)).build(),
    InlineFragment.Builder(typeCondition="UserAddress", possibleTypes=listOf("UserAddress")).selections(ClientUserAddressSelections.__root).build()
  )

  private val __me = listOf<Selection>(
    Field.Builder(name="userId", type=nonNull(GraphQLID.type)).build(),
    Field.Builder(name="name", type=GraphQLString.type).build(),
    Field.Builder(name="optedInToMarketingEmails", type=GraphQLBoolean.type).build(),
    Field.Builder(name="addresses", type=list(nonNull(UserAddress.type))).selections(__addresses).build()
  )

  /**
   * "me" may be null, but every address in its list is non-null.
   */
  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="me", type=User.type).selections(__me).build()
  )
}
