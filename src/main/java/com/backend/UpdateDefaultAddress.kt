package com.backend

import com.backend.adapter.UpdateDefaultAddress_ResponseAdapter
import com.backend.adapter.UpdateDefaultAddress_VariablesAdapter
import com.backend.selections.UpdateDefaultAddressSelections
import com.backend.type.Mutation
import com.backend.type.UpdateUserMetaInput
import s4.J_2
import s4.P_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * input fills the non-null $input of type UpdateUserMetaInput, so the mutation cannot be sent
 * without it.
 */
data class UpdateDefaultAddress(
  val input: UpdateUserMetaInput
) : J_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
    UpdateDefaultAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = v_2.d(UpdateDefaultAddress_ResponseAdapter.Data)

  override fun rootField(): k_2 = k_2.a_2("data", Mutation.type).d(UpdateDefaultAddressSelections.__root).c()

  companion object {
    const val OPERATION_ID: String = "79a9e99b35d6a0f4357ca9291731f94df82e082832e94a4a61434ff52ef4296f"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateDefaultAddress(\$input: UpdateUserMetaInput!) { privateMyself { updateUserMeta(input: \$input) { defaultAddressId } } }"

    const val OPERATION_NAME: String = "UpdateDefaultAddress"
  }

  /**
   * This mirrors the document's nesting privateMyself, then updateUserMeta, then defaultAddressId.
   * Any level may be null, so callers must check each one before reading the id.
   */
  data class Data(
    val privateMyself: PrivateMyself?
  ) : P_2.a_2

  data class PrivateMyself(
    val updateUserMeta: UpdateUserMeta?
  )

  data class UpdateUserMeta(
    val defaultAddressId: String?
  )
}
