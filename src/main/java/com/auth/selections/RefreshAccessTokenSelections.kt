package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.AccessTokenRequestResult
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object RefreshAccessTokenSelections {
  /**
   * __typename is selected beside the fragment so the concrete type is known; the fragment's
   * fields apply only when that type is AccessToken.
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
   * Both fields are nullable, so either token may be absent from the result.
   */
  private val __requestAccessToken: List<CompiledSelection> = listOf(
      CompiledField.Builder("accessToken", AccessToken.type).selections(__accessToken).build(),
      CompiledField.Builder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * Unlike most other root fields here, the result itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("requestAccessToken", AccessTokenRequestResult.type).arguments(listOf(
          CompiledArgument.Builder("refreshToken", CompiledVariable("refreshToken")).build()
      )).selections(__requestAccessToken).build()
  )
}
