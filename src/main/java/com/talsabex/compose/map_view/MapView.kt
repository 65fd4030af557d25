/*
 * Shows a map under a bottom sheet of stores; both read one filtered item list observed from the
 * view model's LiveData, so each new list recomposes both. The sheet gets only StoreMapItem
 * entries and the model's last location, while the map gets every item. One onItemTap callback
 * serves marker and list taps alike.
 */
package com.talsabex.compose.map_view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsabex.compose.map_view.search.MapSearchScreen
import com.talsabex.compose.map_view.viewModels.MapItemViewModel

@Composable
fun <T : MapItem> MapView(
    model: MapItemViewModel<T>,
    currentPosition: CurrentLocationPosition,
    loading: Boolean = false,
    onPositionChange: (CurrentLocationPosition) -> Unit,
    onItemTap: (MapItem) -> Unit,
) {
    // Has no initial value, so it is null until the LiveData emits; the sheet then receives null
    // through the safe call.
    val mapItemList by model.filteredListLiveData.observeAsState()

    // Remembered so the sheet's expanded or collapsed state survives recomposition.
    val scaffoldState = rememberBottomSheetScaffoldState()

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The sheet peeks 300 dp tall, and the scaffold's paddingValues are handed on to
        // MapComponent.
        BottomSheetScaffold(
            scaffoldState = scaffoldState,
            sheetPeekHeight = 300.dp,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ),
            sheetContent = {
                MapSearchScreen(mapItemList?.filterIsInstance<StoreMapItem>(), model.lastLocation, onItemTap)
            },
        ) { paddingValues ->
            Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                MapComponent(
                    model,
                    mapItemList,
                    currentPosition,
                    onPositionChange,
                    paddingValues,
                    selected = onItemTap
                )

                AnimatedVisibility(
                    modifier = Modifier.fillMaxWidth(),
                    visible = loading,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                }
            }
        }
    }
}
