package com.auth.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLString
import com.auth.type.Platform
import com.auth.type.RefreshTokenInformation
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.Selection

object MyTokensSelections {
  /**
   * Each entry selects identifiers and metadata only, never a token string.
   */
  private val __refreshTokens: List<Selection> = listOf(
      FieldBuilder("refreshTokenId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
      FieldBuilder("app", GraphQLTypes.nonNull(App.type)).build(),
      FieldBuilder("platform", GraphQLTypes.nonNull(Platform.type)).build(),
      FieldBuilder("createdAt", GraphQLTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * The list and its entries are both non-null, so having no tokens comes back as an empty list.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("refreshTokens", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(RefreshTokenInformation.type)))).selections(__refreshTokens).build()
  )
}
