/*
 * Describes, as a tree of compiled field and fragment selections, what a query on the nullable me
 * field of type User asks for: userId, name, the marketing opt-in flag and a list of addresses.
 * Each address is read through the shared ClientUserAddressSelections set. Child lists are
 * declared before the lists that nest them, and __root is the only public entry.
 */
package com.backend.selections

import com.backend.fragment.selections.ClientUserAddressSelections
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.User
import com.backend.type.UserAddress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as Field

public object MeSelections {
  /**
   * Each address carries a non-null __typename so the inline fragment, whose only possible type is
   * UserAddress, can be matched against it.
   */
  private val __addresses = listOf<Selection>(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(typeCondition="UserAddress", possibleTypes=listOf("UserAddress")).selections(ClientUserAddressSelections.__root).build()
  )

  private val __me = listOf<Selection>(
    CompiledField.Builder(name="userId", type=GraphQLID.type.notNull()).build(),
    Field.Builder(name="name", type=GraphQLString.type).build(),
    Field.Builder(name="optedInToMarketingEmails", type=GraphQLBoolean.type).build(),
    CompiledField.Builder(name="addresses", type=UserAddress.type.notNull().list()).selections(__addresses).build()
  )

  public val __root: List<Selection> = listOf<Selection>(
    Field.Builder(name="me", type=User.type).selections(__me).build()
  )
}
