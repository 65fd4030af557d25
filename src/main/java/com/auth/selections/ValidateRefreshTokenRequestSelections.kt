package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import com.auth.type.RefreshTokenRequestResult
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object ValidateRefreshTokenRequestSelections {
  /**
   * The fragment applies only to AccessToken objects and selects the shared access token fields.
   */
  private val __accessToken: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("AccessToken",
              listOf("AccessToken")
      ).selections(TalsabexAccessTokenSelections.__root).build()
  )

  private val __refreshToken: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("RefreshToken",
              listOf("RefreshToken")
      ).selections(TalsabexRefreshTokenSelections.__root).build()
  )

  /**
   * Either token field may be null; when one is present, __typename decides which fragment's
   * fields apply.
   */
  private val __validateRefreshTokenRequest: List<CompiledSelection> = listOf(
      CompiledField.Builder("accessToken", AccessToken.type).selections(__accessToken).build(),
      CompiledField.Builder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * This returns the same type as the legacy upgrade, and its one argument reads the input
   * variable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("validateRefreshTokenRequest", RefreshTokenRequestResult.type).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).selections(__validateRefreshTokenRequest).build()
  )
}
