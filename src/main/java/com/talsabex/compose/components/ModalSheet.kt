/*
 * Shows screen content under a Material modal bottom sheet whose visibility follows a nullable
 * state: a non-null value opens the sheet and is passed to the sheet content, and null closes it.
 * Two effects keep the state and the sheet in step both ways, so a sheet hidden by a gesture also
 * clears the state. The sheet content gets a callback to show or hide the sheet itself.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsabex.compose.main.ModalWrapper
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ModalSheet(
    modalState: MutableState<T?>,
    modalContent: @Composable ((T?, (value: ModalBottomSheetValue) -> Unit) -> Unit),
    mainContent: @Composable (() -> Unit)
) {
    // Half-expanded is both skipped and rejected in confirmValueChange, so the sheet only settles
    // at Hidden or Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )
    // Reruns each time the value is set or cleared; the isVisible checks stop it from animating to
    // a state the sheet already has.
    LaunchedEffect(modalState.value) {
        if (modalState.value != null && !modalBottomSheetState.isVisible) {
            modalBottomSheetState.show()
        } else if (modalState.value == null && modalBottomSheetState.isVisible) {
            modalBottomSheetState.hide()
        }
    }

    // Reruns when the sheet settles. If the sheet reached Hidden while the state still holds a
    // value, onClose runs first and then the state is cleared, so the next non-null value can open
    // the sheet again.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalState.value != null) {
            if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                (modalState.value as? ModalWrapper)?.onClose?.invoke()
                modalState.value = null
            }
        }
    }

    val coroutine = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Hidden maps to hide and any other value to show; both suspend, so they are
                // launched in the remembered scope.
                modalContent(modalState.value) {
                    coroutine.launch {
                        when (it) {
                            ModalBottomSheetValue.Hidden -> {
                                modalBottomSheetState.hide()
                            }
                            else -> {
                                modalBottomSheetState.show()
                            }
                        }
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContentColor = Color.Black,
        content = mainContent
    )
}
