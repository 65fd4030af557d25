/*
 * Describes the shape of the refreshTokens response as Apollo compiled selections. The root field
 * holds a list, and each item selects four required fields from the nested list below.
 */
package com.auth.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLString
import com.auth.type.Platform
import com.auth.type.RefreshTokenInformation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyTokensSelections {
  /**
   * Object properties initialize in source order, so this list must stay above __root, which reads
   * it.
   */
  private val __refreshTokens: List<Selection> = listOf(
      CompiledField.Builder("refreshTokenId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("app", App.type.notNull()).build(),
      CompiledField.Builder("platform", Platform.type.notNull()).build(),
      CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build()
  )

  /**
   * Both the list and its items are notNull. An empty list fits this shape, but a null list or a
   * null entry does not.
   */
  val __root: List<Selection> = listOf(
      CompiledField.Builder("refreshTokens", RefreshTokenInformation.type.notNull().list().notNull()).selections(__refreshTokens).build()
  )
}
