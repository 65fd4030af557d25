package com.ramcosta.composedestinations.generated.navgraphs

import Ff.I0_2
import Ff.O0_2
import Ff.P_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object RewardsGraph : a_2(), i_2 {
    public override val route: String = "rewards"

    /**
     * The start route O0_2.a is the middle one of the three destinations listed below.
     */
    public override val startRoute: p_2 = O0_2.a

    public override val destinations: List<m_2>
        get() = listOf(
            P_2.a,
            O0_2.a,
            I0_2.a
        )

    public override val defaultTransitions: b_2.a_2?
        get() = null

    public override fun toString(): String = "RewardsGraph"
}
