package app.relocation

import L1.s_2
import X0.i_2
import X0.n_2
import q1.j_2
import q1.k_2

object RelocationHelper {
    /**
     * Asks the closest parent that can bring this node into view to do so.
     * Does nothing if the node is not attached or no such parent exists.
     *
     * @param action the area of this node to bring into view; if null, the node's own
     * bounds are used as long as its coordinates are attached.
     */
    suspend fun j_2.bringIntoView(
        action: i_2? = null
    ) {
        if (!n0().U1()) return

        val coordinates = k_2.k(this)
        val parent = androidx.compose.foundation.relocation.b_2.c(this)
            ?: return
        // The area is passed as a lambda, so it is worked out only when parent.h0 calls it, not at
        // this point.
        parent.h0(coordinates) {
            // An explicit action always wins; otherwise the node's own rect is used only when
            // it.H() is true, else the lambda yields null.
            action ?: coordinates.takeIf { it.H() }?.let {
                n_2.c(s_2.d(it.a()))
            }
        }
    }
}
