/*
 * Defines an Apollo GraphQL query that asks, for one store and a start/end range, for catering
 * availability per day. serializeVariables writes the three constructor values as the $storeId,
 * $start and $end variables. The response adapter turns the server's answer into Data. The nested
 * Data, Public, CateringInformation and Day classes follow the shape the query text selects, so
 * edits to the document should stay in step with them.
 */
package com.pos

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.adapter.CateringInfo_ResponseAdapter
import com.pos.adapter.CateringInfo_VariablesAdapter
import com.pos.selections.CateringInfoSelections
import com.pos.type.Query

data class CateringInfo(val storeId: String, val start: String, val end: String) : com.apollographql.apollo3.api.Query<CateringInfo.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> {
        return CateringInfo_ResponseAdapter.Data.obj()
    }

    override fun name(): String = OPERATION_NAME

    /**
     * The property is backticked because public is a Kotlin keyword.
     */
    data class Data(val `public`: Public?) : com.apollographql.apollo3.api.Query.Data

    /**
     * The document still selects this field even though it is marked deprecated.
     */
    data class Public(@Deprecated("No longer supported") val cateringInformation: CateringInformation?)
    data class CateringInformation(val days: List<Day>)
    data class Day(val startDate: String, val endDate: String, val isBooked: Boolean, val isClosed: Boolean, val cookiesRemaining: Int, val cookiesBooked: Int)

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(
        CateringInfoSelections.__root
    ).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = CateringInfo_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

    companion object {
        const val OPERATION_ID = "b4a5b28bd5dc90f5474974d079566a5af05ad111ee1898959c2d26b3ca6c0578"
        const val OPERATION_NAME = "CateringInfo"
        val OPERATION_DOCUMENT: String
            get() = "query CateringInfo(\$storeId: ID!, \$start: String!, \$end: String!) { public { cateringInformation(storeId: \$storeId, start: \$start, end: \$end) { days { startDate endDate isBooked isClosed cookiesRemaining cookiesBooked } } } }"
    }

}
