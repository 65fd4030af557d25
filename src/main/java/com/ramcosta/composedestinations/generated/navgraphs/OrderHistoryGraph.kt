package com.ramcosta.composedestinations.generated.navgraphs

import Ff.u0_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object OrderHistoryGraph : a_2(), i_2 {
    public override val route: String = "order_history"

    public override val startRoute: p_2 = u0_2.a

    /**
     * The only destination is also the start route. A new list is built on every read.
     */
    public override val destinations: List<m_2>
        get() = listOf(u0_2.a)

    public override val defaultTransitions: b_2.a_2?
        get() = null

    public override fun toString(): String = "OrderHistoryGraph"
}
