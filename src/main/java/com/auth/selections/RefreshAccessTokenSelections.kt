package com.auth.selections

import com.auth.fragment.selections.TalsabexAccessTokenSelections
import com.auth.fragment.selections.TalsabexRefreshTokenSelections
import com.auth.type.AccessToken
import com.auth.type.AccessTokenRequestResult
import com.auth.type.GraphQLString
import com.auth.type.RefreshToken
import s4.Argument.ArgumentBuilder
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.InlineFragment.InlineFragmentBuilder
import s4.Selection
import s4.VariableRef

object RefreshAccessTokenSelections {
  /**
   * __typename is selected beside the fragment so the concrete type is known; the fragment's
   * fields apply only when that type is AccessToken.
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
   * Both fields are nullable, so either token may be absent from the result.
   */
  private val __requestAccessToken: List<Selection> = listOf(
      FieldBuilder("accessToken", AccessToken.type).selections(__accessToken).build(),
      FieldBuilder("refreshToken", RefreshToken.type).selections(__refreshToken).build()
  )

  /**
   * Unlike most other root fields here, the result itself may be null.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("requestAccessToken", AccessTokenRequestResult.type).arguments(listOf(
          ArgumentBuilder("refreshToken", VariableRef("refreshToken")).build()
      )).selections(__requestAccessToken).build()
  )
}
