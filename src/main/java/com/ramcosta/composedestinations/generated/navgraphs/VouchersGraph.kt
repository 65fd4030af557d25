package com.ramcosta.composedestinations.generated.navgraphs

import Ff.R0_2
import Ff.c1_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object VouchersGraph : a_2(), i_2 {
    public override val route: String = "vouchers"

    /**
     * The start route c1_2.a is the last of the two destinations, and each read builds a new list.
     */
    public override val startRoute: p_2 = c1_2.a

    public override val destinations: List<m_2>
        get() = listOf(
            R0_2.a,
            c1_2.a
        )

    public override val defaultTransitions: b_2.a_2?
        get() = null

    public override fun toString(): String = "VouchersGraph"
}
