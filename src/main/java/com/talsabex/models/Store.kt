package com.talsabex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An object representation of the store
 *
 * @param appId Id of the store
 * @param delay Delay value, 30 when not given
 * @param soldOut A list of ids that are sold out
 * @param detail A StoreDetail object representing the specific store information fields
 */
@Parcelize
data class Store(
    val appId: String,
    val delay: Int = 30,
    val soldOut: List<String>?,
    val detail: StoreDetail?,
) : Parcelable
