/*
 * Describes the requestAccessToken response for Apollo. The response is one nullable result field,
 * called with the refreshToken variable, that holds an optional access token and an optional
 * refresh token. Their fields come from the shared fragment selections. The private lists are
 * built bottom-up, and __root reads them. They must stay declared above __root, because object
 * properties initialize in source order.
 */
package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.AccessTokenRequestResult
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder
import com.apollographql.apollo3.api.CompiledFragment.Builder as InlineFragmentBuilder

object RefreshAccessTokenSelections {
  /**
   * __typename is selected next to the inline fragment so the concrete type is known. The shared
   * access-token fields apply only when that type is AccessToken.
   */
  private val __accessToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("AccessToken",
              listOf("AccessToken")
      ).selections(TalsabexAccessTokenSelections.__root).build()
  )

  /**
   * Follows the same pattern, but the fragment's fields apply only when the type is RefreshToken.
   */
  private val __refreshToken: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragmentBuilder("RefreshToken",
              listOf("RefreshToken")
      ).selections(TalsabexRefreshTokenSelections.__root).build()
  )

  /**
   * Neither field is notNull, so either token may be missing from a result.
   */
  private val __requestAccessToken: List<Selection> = listOf(
      FieldBuilder("accessToken", AccessToken.type).selections(__accessToken).build(),
      FieldBuilder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * The server argument and the operation variable are both named refreshToken.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("requestAccessToken", AccessTokenRequestResult.type).arguments(listOf(
          ArgumentBuilder("refreshToken", VariableRef("refreshToken")).build()
      )).selections(__requestAccessToken).build()
  )
}
