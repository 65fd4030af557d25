package com.talsabex.ui.compose.loyalty

import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

/**
 * Distinguishes between the half-expanded sheet state and the other states.
 */
internal object SheetNotHalfExpanded : Lambda<Boolean>(1), Function1<ModalBottomSheetValue, Boolean> {
    /**
     * True for every value except HalfExpanded, e.g. Hidden and Expanded both pass.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
