/*
 * Composable activity extension that renders MainModalScreen bound to this activity's viewModel.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import com.talsabex.compose.main.MainModalScreen

@Composable
internal fun BaseMainActivity.ModalScreenContent() {
    MainModalScreen(viewModel)
}
