package com.pos

import ck.e_2
import com.pos.adapter.CateringInfo_ResponseAdapter
import com.pos.adapter.CateringInfo_VariablesAdapter
import com.pos.selections.CateringInfoSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * start and end are sent as plain GraphQL String! values; no date format is checked here.
 */
data class CateringInfo(val storeId: String, val start: String, val end: String) : S_2<CateringInfo.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun adapter(): t_2<Data> {
        return v_2.d(CateringInfo_ResponseAdapter.Data)
    }

    override fun name(): String = OPERATION_NAME

    /**
     * The backticks keep the property name identical to the GraphQL field public.
     */
    data class Data(val `public`: Public?) : P_2.a_2

    data class Public(@e_2 val cateringInformation: CateringInformation?)
    data class CateringInformation(val days: List<Day>)
    data class Day(val startDate: String, val endDate: String, val isBooked: Boolean, val isClosed: Boolean, val cookiesRemaining: Int, val cookiesBooked: Int)

    fun rootField(): k_2 = k_2.a_2("data", Query.type).d(
        CateringInfoSelections.__root
    ).c()

    /**
     * Passing this gives the variables adapter every constructor field.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) = CateringInfo_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

    companion object {
        const val OPERATION_ID = "b4a5b28bd5dc90f5474974d079566a5af05ad111ee1898959c2d26b3ca6c0578"
        const val OPERATION_NAME = "CateringInfo"
        /**
         * Escaped dollar signs keep Kotlin from templating the GraphQL variables; $storeId, $start
         * and $end must match what CateringInfo_VariablesAdapter writes from the constructor
         * fields.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CateringInfo(\$storeId: ID!, \$start: String!, \$end: String!) { public { cateringInformation(storeId: \$storeId, start: \$start, end: \$end) { days { startDate endDate isBooked isClosed cookiesRemaining cookiesBooked } } } }"
    }

}
