/*
 * Describes the six non-null fields of the refresh-token fragment as Apollo compiled selections.
 * The RefreshToken inline fragments of three operations reuse this list.
 */
package com.auth.fragment.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLString
import com.auth.type.Platform
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexRefreshTokenSelections {
  /**
   * Each field is notNull, so a response with a null in any of them does not fit this shape. An
   * edit here changes all three operations at once.
   */
  val __root: List<Selection> = listOf(
      CompiledField.Builder("app", App.type.notNull()).build(),
      CompiledField.Builder("platform", Platform.type.notNull()).build(),
      CompiledField.Builder("refreshTokenId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("userId", GraphQLString.type.notNull()).build()
  )
}
