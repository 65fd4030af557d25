/*
 * Wraps the receipt that Gson reads from the JSON key Item.
 */
package com.talsabex.models

import com.google.gson.annotations.SerializedName

data class ReceiptResponse (
    @SerializedName("Item") val receipt: Receipt
)
