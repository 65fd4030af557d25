package com.customer.type

import R4.O_2

class LineupEdge {
    companion object {
        /**
         * Built once on first companion access; name string equals the class name.
         */
        val type: O_2 = O_2.a_2("LineupEdge").a()
    }
}
