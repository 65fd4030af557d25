package com.talsabex.ui.main

import androidx.lifecycle.MutableLiveData
import com.talsabex.managers.CustomerDataManager

private val subscriptionSelectFlavorState = MutableLiveData(false)

/** True while the customer's subscription waits for a flavor pick; the main banner shows it. */
internal val CustomerDataManager.subscriptionSelectFlavor: MutableLiveData<Boolean>
    get() = subscriptionSelectFlavorState
