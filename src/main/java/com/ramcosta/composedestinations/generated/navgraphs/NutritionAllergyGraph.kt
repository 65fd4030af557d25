/*
 * Declares a singleton navigation graph under the route "nutrition_allergy" whose only
 * destination, t0_2.a, is also its start route.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.t0_2
import Nf.a_2
import Nf.b_2
import Nf.i_2
import Nf.m_2
import Nf.p_2
import androidx.annotation.Keep

@Keep
public object NutritionAllergyGraph : a_2(), i_2 {
    public override val route: String = "nutrition_allergy"

    public override val startRoute: p_2 = t0_2.a

    public override val destinations: List<m_2>
        get() = listOf(t0_2.a)

    public override val defaultTransitions: b_2.a_2?
        get() = null

    public override fun toString(): String = "NutritionAllergyGraph"
}
