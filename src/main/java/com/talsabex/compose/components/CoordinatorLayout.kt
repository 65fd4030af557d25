/*
 * Lays out content in a full-size box that can be dragged vertically between a collapsed anchor at
 * 0 px and an expanded anchor at a quarter of the available height, starting expanded unless a
 * state is passed in. Child nested-scroll events go to a CoordinatorLayoutConnection built on the
 * same SwipeableState.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CoordinatorLayout(
    state: SwipeableState<SwipingStates> = rememberSwipeableState(SwipingStates.EXPANDED),
    content: @Composable () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Anchors are in pixels, so the measured max height is converted with the current density;
        // for example, 800 px gives an expanded anchor at 200 px.
        val heightPx = with(LocalDensity.current) { maxHeight.toPx() }
        // Built once without a key, so it keeps the state instance from the first composition.
        val connection = remember {
            CoordinatorLayoutConnection(state = state)
        }
        val modifier = Modifier
            .fillMaxSize()
            .swipeable(
                state = state,
                anchors = mapOf(
                    0f to SwipingStates.COLLAPSED,
                    (heightPx / 4) to SwipingStates.EXPANDED
                ),
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Vertical
            )
            .nestedScroll(connection)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke()
        }
    }
}
