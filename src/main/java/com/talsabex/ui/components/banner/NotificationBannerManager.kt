package com.talsabex.ui.components.banner

import u5.d_2

/**
 * Holds whether the notification banner is shown and the persisted
 * view count for deals updates.
 */
object NotificationBannerManager : d_2() {
    /**
     * Private; read and written only through the two methods below.
     */
    private var dealsUpdatesViewCount by s()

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
