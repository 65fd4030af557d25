package com.talsabex.compose.main

import androidx.compose.runtime.Composable
import com.talsabex.compose.components.ModalSheet

@Composable
fun MainModalScreen(viewModel: MainViewModel) {

    // Shows the view model's current modal; dismiss and close here do nothing.
    ModalSheet(
        viewModel.modal,
        onDismiss = {},
        onClose = {}
    )


}
