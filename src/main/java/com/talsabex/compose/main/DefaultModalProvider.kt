/*
 * No-op LocalModalProvider: both showModal overloads ignore their arguments, so no modal appears
 * and any onClose callback is never run, letting callers request modals harmlessly.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.talsabex.compose.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

class DefaultModalProvider : LocalModalProvider {
    override fun showModal(wrapper: ModalWrapper) {
        // Do nothing
    }

    @ExperimentalMaterialApi
    override fun showModal(
        onClose: (() -> Unit)?,
        content: @Composable (dismiss: (ModalBottomSheetValue) -> Unit) -> Unit
    ) {
        // Do nothing
    }
}
