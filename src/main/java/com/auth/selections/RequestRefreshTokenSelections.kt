package com.auth.selections

import com.auth.type.App
import com.auth.type.GraphQLID
import com.auth.type.GraphQLInt
import com.auth.type.Platform
import com.auth.type.RefreshTokenRequest
import com.auth.type.RefreshTokenRequestErrors
import com.auth.type.RefreshTokenRequestType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object RequestRefreshTokenSelections {
  /**
   * errors and smsCodeLength are the only nullable fields; errors is null or a list of non-null
   * values, and smsCodeLength is an optional Int.
   */
  private val __requestRefreshToken: List<CompiledSelection> = listOf(
      CompiledField.Builder("requestId", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("app", App.type.notNull()).build(),
      CompiledField.Builder("platform", Platform.type.notNull()).build(),
      CompiledField.Builder("type", RefreshTokenRequestType.type.notNull()).build(),
      CompiledField.Builder("errors", RefreshTokenRequestErrors.type.notNull().list()).build(),
      CompiledField.Builder("smsCodeLength", GraphQLInt.type).build()
  )

  /**
   * The whole request goes in through the single input variable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("requestRefreshToken", RefreshTokenRequest.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).selections(__requestRefreshToken).build()
  )
}
