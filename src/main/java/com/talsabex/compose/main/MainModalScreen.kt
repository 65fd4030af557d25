/*
 * Draws the view model's current modal through ModalSheet, passing the sheet's dismiss callback
 * into the wrapper's content; a null wrapper draws nothing.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.talsabex.compose.main

import androidx.compose.runtime.Composable
import com.talsabex.compose.components.ModalSheet

@Composable
fun MainModalScreen(viewModel: MainViewModel) {

    ModalSheet(
        viewModel.modal,
        modalContent = { wrapper, dismiss -> wrapper?.content?.invoke(dismiss) },
        mainContent = {}
    )


}
