package com.customer.type

import s4.ObjectType

class CustomerMarketingCarouselItem {
    companion object {
        /**
         * Built from the name alone, and the string matches this class name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CustomerMarketingCarouselItem").build()
    }
}
