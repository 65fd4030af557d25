package com.talsabex.flavor

enum class Flavor(val appName: String) {
    CRUST_CLUB("crust_club"),
    TALSABEX("talsabex");

    companion object {
        /**
         * Fixed to TALSABEX, so every Flavor.flavor check in Analytics takes the Branch branch.
         */
        val flavor: Flavor
            get() = TALSABEX
    }
}
