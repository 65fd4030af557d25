package com.ramcosta.composedestinations.generated.navgraphs

import Ff.V0_2
import Ff.Z0_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object StoreLocationsGraph : a_2(), i_2 {
    public override val route: String = "store_locations"

    public override val startRoute: p_2 = V0_2.a

    public override val destinations: List<m_2>
        get() = listOf(
            Z0_2.a,
            V0_2.a
        )

    public override val defaultTransitions: b_2.a_2?
        get() = null

    /**
     * Gives the graph's name instead of the default class-and-hash form.
     */
    public override fun toString(): String = "StoreLocationsGraph"
}
