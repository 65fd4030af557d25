package com.talsabex.ui.components.banner

import com.chibatching.kotpref.KotprefModel

/**
 * Holds whether the notification banner is shown and the persisted
 * view count for deals updates.
 */
object NotificationBannerManager : KotprefModel() {
    /**
     * Private; read and written only through the two methods below.
     */
    @get:JvmName("readDealsUpdatesViewCount") @set:JvmName("writeDealsUpdatesViewCount")
    private var dealsUpdatesViewCount by intPref()

    /**
     * A plain field, so it starts as false again in every new process.
     */
    var isBannerShown: Boolean = false

    fun getDealsUpdatesViewCount(): Int {
        return this.dealsUpdatesViewCount
    }

    fun setDealsUpdatesViewCount(count: Int) {
        this.dealsUpdatesViewCount = count
    }
}
