package com.talsabex.managers

import androidx.lifecycle.MutableLiveData
import com.talsabex.compose.unwrapped.UnboxedShowManager

private val unboxedFullScreenModal = MutableLiveData(false)

/**
 * Whether the manifest asks for the Unboxed full-screen modal; MenuItemsManager sets it from each
 * home data fetch. False until the first fetch.
 */
val UnboxedShowManager.showFullScreenModal: MutableLiveData<Boolean>
    get() = unboxedFullScreenModal
