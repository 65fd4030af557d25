package com.talsabex.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The main activity's compose layer over its tabs: the bag button (with the cart's count) just above the bottom
 * navigation, and the activity's modal sheet over everything.
 */
@Composable
fun MainScreen(activity: BaseMainActivity) {
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 80.dp)) {
            CartButtonContent(activity).renderCartButton()
        }
        activity.ModalScreenContent()
    }
}
