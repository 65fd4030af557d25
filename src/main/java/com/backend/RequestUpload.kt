package com.backend

import com.backend.adapter.RequestUpload_ResponseAdapter
import com.backend.adapter.RequestUpload_VariablesAdapter
import com.backend.selections.RequestUploadSelections
import com.backend.type.FileUploadType
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * As a data class, equality and hashing include type, so requests for different upload types are
 * not equal.
 */
data class RequestUpload(
  val type: FileUploadType
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    RequestUpload_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2 = v_2.d(RequestUpload_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(RequestUploadSelections.__root).c()

  data class Data(
    val requestPrivateFileUploadUrl: RequestPrivateFileUploadUrl?
  ) : P_2.a_2

  data class RequestPrivateFileUploadUrl(
    val uploadUrl: String?,
    val key: String?
  )

  companion object {
    const val OPERATION_ID: String = "7d63d8a0563e52d2c5048ecd92ec94ef245a2202908c55c880fb0f7226e42439"

    const val OPERATION_NAME: String = "RequestUpload"

    /**
     * ${'$'} emits a literal dollar, so $type stays a GraphQL variable instead of a Kotlin
     * template. The result is "query RequestUpload($type: FileUploadType!) ...".
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME(${'$'}type: FileUploadType!) { requestPrivateFileUploadUrl(type: ${'$'}type) { uploadUrl key } }"
  }
}
