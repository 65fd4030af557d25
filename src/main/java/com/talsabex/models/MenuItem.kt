/*
 * A menu entry parsed by Gson; its image comes from the JSON key master_image.
 */
package com.talsabex.models

import com.google.gson.annotations.SerializedName

data class MenuItem(
    val name: String,
    @SerializedName("master_image")
    val image: Image
)
