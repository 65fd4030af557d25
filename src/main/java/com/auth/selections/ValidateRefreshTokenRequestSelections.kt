/*
 * Describes the validateRefreshTokenRequest response for Apollo. The result is nullable and is
 * called with the input variable. It holds an optional access token and an optional refresh token,
 * each resolved through __typename and an inline fragment over the shared fragment selections. The
 * private lists are declared before __root because object properties initialize in source order.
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

object ValidateRefreshTokenRequestSelections {
  /**
   * __typename lets the concrete type be checked, and the shared access-token fields are read only
   * when it is AccessToken.
   */
  private val __accessToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("AccessToken",
              listOf("AccessToken")
      ).selections(TalsabexAccessTokenSelections.__root).build()
  )

  /**
   * This is the same check for RefreshToken. Changing the shared fragment list changes this shape
   * too.
   */
  private val __refreshToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("RefreshToken",
              listOf("RefreshToken")
      ).selections(TalsabexRefreshTokenSelections.__root).build()
  )

  /**
   * Both fields are nullable, so either token may be absent from a result.
   */
  private val __validateRefreshTokenRequest: List<Selection> = listOf(
      FieldBuilder("accessToken", AccessToken.type).selections(__accessToken).build(),
      FieldBuilder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * The input argument is bound to the operation variable of the same name.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("validateRefreshTokenRequest", RefreshTokenRequestResult.type).arguments(listOf(
          ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__validateRefreshTokenRequest).build()
  )
}
