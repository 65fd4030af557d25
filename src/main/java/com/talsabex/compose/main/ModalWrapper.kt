/*
 * Bundles a modal's content, which receives a dismiss function taking the target sheet value, with
 * an optional close callback.
 */
package com.talsabex.compose.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

@ExperimentalMaterialApi
data class ModalWrapper(
    val onClose: (() -> Unit)? = null,
    val content: @Composable ((dismiss: (ModalBottomSheetValue) -> Unit) -> Unit)
)
