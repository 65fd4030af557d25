/*
 * Describes the upgradeLegacyToken response for Apollo. The result is nullable and holds an
 * optional access token and an optional refresh token. Each token is typed by __typename and an
 * inline fragment that reuses the shared fragment selections. The private lists must stay above
 * __root because object properties initialize in source order.
 */
package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import com.auth.type.RefreshTokenRequestResult
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

object UpgradeLegacyTokenSelections {
  /**
   * __typename is read alongside the fragment so the AccessToken fields are applied only when the
   * returned type matches.
   */
  private val __accessToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("AccessToken",
              listOf("AccessToken")
      ).selections(TalsabexAccessTokenSelections.__root).build()
  )

  private val __refreshToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("RefreshToken",
              listOf("RefreshToken")
      ).selections(TalsabexRefreshTokenSelections.__root).build()
  )

  /**
   * Neither token field is notNull, so a result may carry one, both, or neither.
   */
  private val __upgradeLegacyToken: List<Selection> = listOf(
      FieldBuilder("accessToken", AccessToken.type).selections(__accessToken).build(),
      FieldBuilder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * The server argument is named token, but its value comes from the operation variable
   * legacyToken. The operation must declare a variable with that name, or the argument has nothing
   * to bind to.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("upgradeLegacyToken", RefreshTokenRequestResult.type).arguments(listOf(
          ArgumentBuilder("token", VariableRef("legacyToken")).build()
      )).selections(__upgradeLegacyToken).build()
  )
}
