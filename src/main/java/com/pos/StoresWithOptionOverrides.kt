/*
 * Defines a GraphQL query that fetches stores and their timed-special product option overrides for
 * a given timezone, together with the typed tree its response is parsed into. Apollo calls
 * serializeVariables to write the timezone variable, sends the document with its id and name, then
 * uses adapter() to read the JSON into Data, Public, the nested result list, Store, Override and
 * Metadata in that order. The override type is fixed inside the document, so timezone is the only
 * input that varies between requests.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.StoresWithOptionOverrides_ResponseAdapter
import com.pos.adapter.StoresWithOptionOverrides_VariablesAdapter
import com.pos.selections.StoresWithOptionOverridesSelections
import com.pos.type.ProductModifierOverrideType
import com.pos.type.Query

data class StoresWithOptionOverrides(
  public val timezone: String,
) : com.apollographql.apollo3.api.Query<StoresWithOptionOverrides.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes timezone; the context flag is
    // passed through unchanged and decides how default boolean variables are handled.
    StoresWithOptionOverrides_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  public override fun adapter(): Adapter<Data> =
      StoresWithOptionOverrides_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree under the root "data" field, typed as Query, from the
   * generated selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(StoresWithOptionOverridesSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "071d245e6dcdd1fe1f76cbcc80ead50a763b9d535762942ea481ecbf96cb837f"

    // The escaped dollar signs keep $timezone literal in the GraphQL text instead of becoming
    // Kotlin string templates; the getter rebuilds the string on each access.
    public val OPERATION_DOCUMENT: String
      get() =
          "query StoresWithOptionOverrides(\$timezone: String!) { public { storesWithOptionOverrides(type: TIMED_SPECIAL, timezone: \$timezone) { stores { storeId overrides { overrideId storeId name image metadata { cookieId } replacesId overrideType startDate endDate } } } } }"

    public const val OPERATION_NAME: String = "StoresWithOptionOverrides"
  }

  public data class Data(
    public val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Public(
    public val storesWithOptionOverrides: StoresWithOptionOverrides?,
  )

  /**
   * Inside the outer class this nested name shadows the query class itself, so Public's field type
   * refers to this result holder.
   */
  public data class StoresWithOptionOverrides(
    public val stores: List<Store>,
  )

  public data class Store(
    public val storeId: String,
    public val overrides: List<Override>,
  )

  /**
   * Dates are kept as raw strings exactly as returned, and every nullable field may come back
   * null.
   */
  public data class Override(
    public val overrideId: String,
    public val storeId: String,
    public val name: String?,
    public val image: String?,
    public val metadata: Metadata?,
    @property:Deprecated("No longer supported")
    public val replacesId: String?,
    public val overrideType: ProductModifierOverrideType?,
    public val startDate: String?,
    public val endDate: String?,
  )

  public data class Metadata(
    public val cookieId: String?,
  )
}
