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

object UpgradeLegacyTokenSelections {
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
   * This has the same shape as the refresh result: either token may be null, and __typename
   * decides each one's fragment.
   */
  private val __upgradeLegacyToken: List<CompiledSelection> = listOf(
      CompiledField.Builder("accessToken", AccessToken.type).selections(__accessToken).build(),
      CompiledField.Builder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * The schema argument is named token but takes the variable legacyToken, so the operation must
   * declare legacyToken, not token.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("upgradeLegacyToken", RefreshTokenRequestResult.type).arguments(listOf(
          CompiledArgument.Builder("token", CompiledVariable("legacyToken")).build()
      )).selections(__upgradeLegacyToken).build()
  )
}
