package com.auth.fragment.selections

import com.auth.type.App
import com.auth.type.GraphQLString
import com.auth.type.Platform
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.Selection

/**
 * Every field is declared non-null, so none of these five values may come back absent or null.
 */
object TalsabexAccessTokenSelections {
  val __root: List<Selection> = listOf(
      FieldBuilder("app", GraphQLTypes.nonNull(App.type)).build(),
      FieldBuilder("platform", GraphQLTypes.nonNull(Platform.type)).build(),
      FieldBuilder("expiresAt", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      FieldBuilder("token", GraphQLTypes.nonNull(GraphQLString.type)).build(),
      FieldBuilder("userId", GraphQLTypes.nonNull(GraphQLString.type)).build()
  )
}
