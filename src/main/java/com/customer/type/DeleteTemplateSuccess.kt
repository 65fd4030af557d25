package com.customer.type

import R4.O_2

class DeleteTemplateSuccess {
    companion object {
        /**
         * Also read by DeleteTemplateResult.type, so the same value is used there.
         */
        val type: O_2 = O_2.a_2("DeleteTemplateSuccess").a()
    }
}
