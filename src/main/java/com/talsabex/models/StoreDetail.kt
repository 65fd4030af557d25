package com.talsabex.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An object representation of the store details
 */
@Parcelize
data class StoreDetail(
    val name: String,
    val address: String?,
    val email: String?,
    val phone: String?,
    val latitude: String?,
    val longitude: String?,
    val physicalStoreHours: String?,
    val deliveryStoreHours: String?,
    val square: SquareStore,
) : Parcelable
