/*
 * Renders the modal screen composable, driven by the activity's main view model.
 */
package com.talsabex.ui.main

import androidx.compose.runtime.Composable
import app.modal.ModalScreen

internal class MainContentHost(private val activity: BaseMainActivity) {
    @Composable
    fun Content() {
        ModalScreen(activity.mainViewModel)
    }
}
