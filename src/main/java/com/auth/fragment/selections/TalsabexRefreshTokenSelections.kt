package com.auth.fragment.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLString
import com.auth.type.Platform
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.Selection

object TalsabexRefreshTokenSelections {
  /**
   * Shares app, platform, token and userId with the access token fragment, but adds refreshTokenId
   * and createdAt in place of expiresAt.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("app", GraphQLTypes.nonNull(App.type)).build(),
      FieldBuilder("platform", GraphQLTypes.nonNull(Platform.type)).build(),
      FieldBuilder("refreshTokenId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
      FieldBuilder("token", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      FieldBuilder("createdAt", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      FieldBuilder("userId", GraphQLTypes.nonNull(GraphQLString.type)).build()
  )
}
