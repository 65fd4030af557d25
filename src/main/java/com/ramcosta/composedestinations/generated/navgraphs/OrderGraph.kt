package com.ramcosta.composedestinations.generated.navgraphs

import Ff.W0_2
import Ff.b0_2
import Ff.k0_2
import Ff.q0_2
import Ff.z0_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object OrderGraph : a_2(), i_2 {
    public override val route: String = "order"

    /**
     * The start route is also listed in destinations, as the last of the five entries.
     */
    public override val startRoute: p_2 = W0_2.a

    public override val destinations: List<m_2>
        get() = listOf(
            z0_2.a,
            q0_2.a,
            k0_2.a,
            b0_2.a,
            W0_2.a
        )

    public override val defaultTransitions: b_2.a_2?
        get() = null

    public override fun toString(): String = "OrderGraph"
}
