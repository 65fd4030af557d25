/*
 * Wraps the main gifting screen in a modal bottom sheet that shows the gifting explanation. One
 * sheet state is created here and passed both to the sheet content and to the main screen, so
 * either one can show or hide the same sheet.
 */
package com.talsabex.compose.gifting.root

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.compose.gifting.GiftingExplanationScreen
import com.talsabex.compose.gifting.GiftingViewModel

/**
 * The sheet starts hidden and has only two stops, hidden and fully expanded: skipHalfExpanded
 * removes the half stop, and confirmValueChange refuses any move to HalfExpanded.
 */
@Composable
fun GiftingParentScreen(viewModel: GiftingViewModel, navController: NavController) {
    // Create the bottom sheet state
    val explanationModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )
    // Only the top two corners are rounded, at 20dp each.
    val shape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    ModalBottomSheetLayout(
        sheetContent = {
            GiftingExplanationScreen(
                viewModel = viewModel,
                modalBottomSheetState = explanationModalBottomSheetState
            )
        },
        sheetState = explanationModalBottomSheetState,
        sheetShape = shape,
        content = {
            GiftingScreen(
                viewModel = viewModel,
                navController = navController,
                modalBottomSheetState = explanationModalBottomSheetState
            )
        }
    )
}
