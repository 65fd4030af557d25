/*
 * Contract for requesting a bottom-sheet modal, either as a ready ModalWrapper or as an optional
 * close callback plus content that receives a dismiss function.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.talsabex.compose.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

interface LocalModalProvider {
    fun showModal(wrapper: ModalWrapper)

    @ExperimentalMaterialApi
    fun showModal(
        onClose: (() -> Unit)? = null,
        content: @Composable (dismiss: (ModalBottomSheetValue) -> Unit) -> Unit
    )

}
