package com.pos

import ck.e_2
import com.pos.adapter.StoresWithOptionOverrides_ResponseAdapter
import com.pos.adapter.StoresWithOptionOverrides_VariablesAdapter
import com.pos.selections.StoresWithOptionOverridesSelections
import com.pos.type.ProductModifierOverrideType
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

/**
 * Fetches each store's timed-special overrides. The timezone is the only variable sent, because
 * the override type is fixed in the document text.
 */
data class StoresWithOptionOverrides(
  public val timezone: String,
) : S_2<StoresWithOptionOverrides.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    StoresWithOptionOverrides_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  public override fun adapter(): t_2<Data> =
      StoresWithOptionOverrides_ResponseAdapter.Data.d()

  public fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(StoresWithOptionOverridesSelections.__root).c()

  public companion object {
    public const val OPERATION_ID: String =
        "071d245e6dcdd1fe1f76cbcc80ead50a763b9d535762942ea481ecbf96cb837f"

    // TIMED_SPECIAL is written into this text, so other override types need a different document.
    public val OPERATION_DOCUMENT: String
      get() =
          "query StoresWithOptionOverrides(\$timezone: String!) { public { storesWithOptionOverrides(type: TIMED_SPECIAL, timezone: \$timezone) { stores { storeId overrides { overrideId storeId name image metadata { cookieId } replacesId overrideType startDate endDate } } } } }"

    public const val OPERATION_NAME: String = "StoresWithOptionOverrides"
  }

  public data class Data(
    public val public: Public?,
  ) : P_2.a_2

  public data class Public(
    public val storesWithOptionOverrides: StoresWithOptionOverrides?,
  )

  /**
   * Inside the outer class, this name refers to this nested result type, not the operation, so
   * Public's field has this shape.
   */
  public data class StoresWithOptionOverrides(
    public val stores: List<Store>,
  )

  public data class Store(
    public val storeId: String,
    public val overrides: List<Override>,
  )

  /**
   * Start and end dates stay plain strings and are not parsed here. Every nullable field may be
   * absent for any override.
   */
  public data class Override(
    public val overrideId: String,
    public val storeId: String,
    public val name: String?,
    public val image: String?,
    public val metadata: Metadata?,
    @property:e_2
    public val replacesId: String?,
    public val overrideType: ProductModifierOverrideType?,
    public val startDate: String?,
    public val endDate: String?,
  )

  public data class Metadata(
    public val cookieId: String?,
  )
}
