/*
 * Holds one immutable snapshot that the date picker draws: the rows, the month shown, the
 * selection and the loading flag.
 */
package com.talsabex.ui.main.catering

import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import java.util.Calendar

data class CateringDatePickerState(
    val items: List<CateringDateItem>,
    val referenceDate: Calendar,
    val selectedItem: CateringDateItem?,
    val isLoading: Boolean
)
