package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import com.auth.type.RefreshTokenRequestResult
import s4.Argument.ArgumentBuilder
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragment.InlineFragmentBuilder
import s4.Selection
import s4.VariableRef

object ValidateRefreshTokenRequestSelections {
  /**
   * The fragment applies only to AccessToken objects and selects the shared access token fields.
   */
  private val __accessToken: List<Selection> = listOf(
      FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      InlineFragmentBuilder("AccessToken",
              listOf("AccessToken")
      ).selections(TalsabexAccessTokenSelections.__root).build()
  )

  private val __refreshToken: List<Selection> = listOf(
      FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      InlineFragmentBuilder("RefreshToken",
              listOf("RefreshToken")
      ).selections(TalsabexRefreshTokenSelections.__root).build()
  )

  /**
   * Either token field may be null; when one is present, __typename decides which fragment's
   * fields apply.
   */
  private val __validateRefreshTokenRequest: List<Selection> = listOf(
      FieldBuilder("accessToken", AccessToken.type).selections(__accessToken).build(),
      FieldBuilder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * This returns the same type as the legacy upgrade, and its one argument reads the input
   * variable.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("validateRefreshTokenRequest", RefreshTokenRequestResult.type).arguments(listOf(
          ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__validateRefreshTokenRequest).build()
  )
}
