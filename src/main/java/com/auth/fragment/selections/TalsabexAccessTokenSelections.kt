/*
 * Lists the five non-null scalar fields of the access-token fragment as Apollo compiled
 * selections. The AccessToken inline fragments in RefreshAccessToken, UpgradeLegacyToken and
 * ValidateRefreshTokenRequest all reuse this same list.
 */
package com.auth.fragment.selections

import com.auth.type.App
import com.auth.type.GraphQLString
import com.auth.type.Platform
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexAccessTokenSelections {
  val __root: List<Selection> = listOf(
      CompiledField.Builder("app", App.type.notNull()).build(),
      CompiledField.Builder("platform", Platform.type.notNull()).build(),
      CompiledField.Builder("expiresAt", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("token", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("userId", GraphQLString.type.notNull()).build()
  )
}
