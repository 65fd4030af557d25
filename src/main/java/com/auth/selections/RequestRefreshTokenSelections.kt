package com.auth.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLInt
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequest
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestType
import s4.Argument.ArgumentBuilder
import s4.Field.FieldBuilder
import s4.GraphQLTypes
import s4.Selection
import s4.VariableRef

object RequestRefreshTokenSelections {
  /**
   * errors and smsCodeLength are the only nullable fields; errors is null or a list of non-null
   * values, and smsCodeLength is an optional Int.
   */
  private val __requestRefreshToken: List<Selection> = listOf(
      FieldBuilder("requestId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
      FieldBuilder("app", GraphQLTypes.nonNull(App.type)).build(),
      FieldBuilder("platform", GraphQLTypes.nonNull(Platform.type)).build(),
      FieldBuilder("type", GraphQLTypes.nonNull(RefreshTokenRequestType.type)).build(),
      FieldBuilder("errors", GraphQLTypes.list(GraphQLTypes.nonNull(RefreshTokenRequestErrors.type))).build(),
      FieldBuilder("smsCodeLength", GraphQLInt.type).build()
  )

  /**
   * The whole request goes in through the single input variable.
   */
  val __root: List<Selection> = listOf(
      FieldBuilder("requestRefreshToken", GraphQLTypes.nonNull(RefreshTokenRequest.type)).arguments(listOf(
          ArgumentBuilder("input", VariableRef("input")).build()
      )).selections(__requestRefreshToken).build()
  )
}
