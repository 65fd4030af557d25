/*
 * Reads the current user as me and takes all of its fields from MyAccountDetailsSelections.__root,
 * which is applied when __typename is User.
 */
package com.customer.selections

import com.customer.fragment.selections.MyAccountDetailsSelections
import com.customer.type.GraphQLString
import com.customer.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object FetchAccountDetailsSelections {
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User"))
      .selections(MyAccountDetailsSelections.__root)
      .build()
  )

  /**
   * me is nullable, so a null user is a valid result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", User.type)
      .selections(__me)
      .build()
  )
}
