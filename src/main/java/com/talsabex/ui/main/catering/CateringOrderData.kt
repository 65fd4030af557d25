/*
 * Groups a public store, its store source and a calendar time for one catering order.
 */
package com.talsabex.ui.main.catering

import com.backend.fragment.PublicStore
import com.pos.fragment.StoreSource
import java.util.Calendar

data class CateringOrderData(val store: PublicStore, val source: StoreSource, val time: Calendar)
