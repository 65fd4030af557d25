package com.backend.selections

import com.backend.type.FileUploadUrl
import com.backend.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RequestUploadSelections {
  private val __requestPrivateFileUploadUrl = listOf<CompiledSelection>(
    CompiledField.Builder(name="uploadUrl", type=GraphQLString.type).build(),
    CompiledField.Builder(name="key", type=GraphQLString.type).build()
  )

  /**
   * The "type" argument reads the operation variable of the same name. Both returned fields may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(name="requestPrivateFileUploadUrl", type=FileUploadUrl.type).arguments(listOf(
        CompiledArgument.Builder(name="type", value=CompiledVariable("type")).build()
      )).selections(__requestPrivateFileUploadUrl).build()
  )
}
