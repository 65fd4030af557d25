package com.talsabex.compose.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun nestedScrollConnection(swipeableState: SwipeableState<Int>): NestedScrollConnection {
    return object : NestedScrollConnection {
        // Hands the remaining fling velocity to the swipeable state so it settles on an anchor
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // Only the vertical component is forwarded, so the swipeable state is assumed to be
            // vertical.
            swipeableState.performFling(velocity = available.y)
            // The default returns zero, so the fling is reported as unconsumed even after
            // performFling.
            return super.onPostFling(consumed, available)
        }
    }
}
