package com.customer.type

import R4.O_2

class CreateTemplateSuccess {
    companion object {
        /**
         * Also read by CreateTemplateResult.type, so the same value is used there.
         */
        val type: O_2 = O_2.a_2("CreateTemplateSuccess").a()
    }
}
