/*
 * Shows the gifting details screen under a modal bottom sheet whose content depends on which sheet
 * is currently selected. The details screen asks for a sheet through openBottomSheet, and each
 * sheet closes itself through closeBottomSheet. Both lambdas share the selected-sheet state and
 * the sheet state, and both use one coroutine scope. Opening sets the selection before the show
 * animation starts, and closing clears it only after the hide finishes.
 */
package com.talsabex.compose.gifting.details

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.views.GiftDateParentScreen
import com.talsabex.compose.gifting.details.views.GiftingAddContactsScreen
import com.talsabex.compose.gifting.details.views.GiftingFromScreen
import com.talsabex.compose.gifting.details.views.GiftingMessageScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiftingDetailsParentScreen(
    viewModel: GiftingViewModel,
    navController: NavController,
    checkout: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the selected sheet across recreation, so the same sheet content is
    // chosen again afterwards.
    val currentBottomSheet = rememberSaveable {
        mutableStateOf<DetailsBottomSheetScreen?>(null)
    }

    // Refusing HalfExpanded, together with skipHalfExpanded, means the sheet only ever moves
    // between Hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    // The selection is set before show() is launched, so the sheet already holds the right content
    // when it animates in.
    val openBottomSheet: (DetailsBottomSheetScreen) -> Unit = { screen ->
        currentBottomSheet.value = screen
        coroutineScope.launch { bottomSheetState.show() }
    }

    val closeBottomSheet: () -> Unit = {
        coroutineScope.launch {
            bottomSheetState.hide()
            // Clearing only after hide() returns keeps the old content on screen during the
            // slide-out, instead of swapping to the empty branch halfway through.
            currentBottomSheet.value = null
        }
    }

    // The sheet content is chosen from the selection, and every sheet gets the same
    // closeBottomSheet lambda.
    ModalBottomSheetLayout(
        sheetContent = {
            when (val current = currentBottomSheet.value) {
                DetailsBottomSheetScreen.ToRecipientsSheet -> {
                    GiftingAddContactsScreen(
                        viewModel = viewModel,
                        closeSheet = closeBottomSheet
                    )
                }
                DetailsBottomSheetScreen.FromContactSheet -> {
                    GiftingFromScreen(
                        viewModel = viewModel,
                        closeSheet = closeBottomSheet
                    )
                }
                DetailsBottomSheetScreen.SendDateSheet -> {
                    GiftDateParentScreen(
                        viewModel = viewModel,
                        closeSheet = closeBottomSheet
                    )
                }
                is DetailsBottomSheetScreen.MessageSheet -> {
                    // Message edits go to the view model, either for this one recipient or for all
                    // recipients.
                    GiftingMessageScreen(
                        sendMessageForRecipient = viewModel::applyMessageToRecipient,
                        sendMessageForAll = viewModel::applyMessageToAll,
                        messageRecipient = current.giftRecipient,
                        message = current.giftRecipient.message ?: viewModel.messageToAll.value,
                        closeSheet = closeBottomSheet
                    )
                }
                DetailsBottomSheetScreen.GiftWrapSheet -> {
                    GiftWrapPickerScreen(
                        viewModel = viewModel,
                        closeSheet = closeBottomSheet
                    )
                }
                null -> {
                    // No sheet selected: hide the sheet if it is still showing
                    LaunchedEffect(bottomSheetState.isVisible) {
                        if (bottomSheetState.isVisible) {
                            closeBottomSheet()
                        }
                    }
                    // An empty Text keeps the sheet content from being empty in this state.
                    Text("")
                }
                else -> {}
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        content = {
            GiftingDetailsScreen(
                viewModel = viewModel,
                openSheet = openBottomSheet,
                checkout = checkout
            )
        }
    )
}
