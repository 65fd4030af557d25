package com.customer.type

import R4.O_2

class LineupMutations {
    companion object {
        /**
         * Created once per process when the companion is first touched; name matches class.
         */
        val type: O_2 = O_2.a_2("LineupMutations").a()
    }
}
