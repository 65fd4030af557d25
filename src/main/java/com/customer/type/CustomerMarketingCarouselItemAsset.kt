package com.customer.type

import s4.ObjectType

class CustomerMarketingCarouselItemAsset {
    companion object {
        /**
         * Built from the name alone, and the string matches this class name.
         */
        val type: ObjectType = ObjectType.Builder(name = "CustomerMarketingCarouselItemAsset").build()
    }
}
