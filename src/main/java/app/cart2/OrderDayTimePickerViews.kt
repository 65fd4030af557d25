/*
 * Shows day and time choices as a vertical scrolling wheel that snaps to rows and highlights the
 * middle one. The two wrappers turn a nullable selected string into a starting item and pass on
 * the index of the settled row, and the time wrapper debounces that index. WheelPicker pads the
 * list with blank rows, scrolls to the first selection, then on each layout pass finds the row in
 * the middle band. It stores that row in selectedIndex, which drives the highlight and fading, and
 * reports it with indices relative to the unpadded list.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sourcelabel.thenIf
import theme.appTypography
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun OrderDayPickerView(
    modifier: Modifier = Modifier,
    possibleDayDisplayValues: List<String>,
    selectedValue: String? = null,
    onDayChanged: (index: Int) -> Unit,
) {
    // The selected value is not checked against the list here; with a null value and an empty
    // list, first() throws NoSuchElementException.
    val selectedItem = selectedValue ?: possibleDayDisplayValues.first()
    WheelPicker(
        modifier = modifier,
        items = possibleDayDisplayValues,
        selectedItem = selectedItem,
    ) { index, _ -> onDayChanged(index) }
}

@Composable
fun OrderTimePickerView(
    modifier: Modifier = Modifier,
    possibleTimeDisplayValues: List<String>,
    selectedValue: String? = null,
    onTimeChanged: (index: Int) -> Unit,
) {
    // The job survives recomposition so that a new selection can cancel the pending report; the
    // remembered scope is cancelled when this view leaves the composition, which drops any pending
    // report.
    var job: Job? by remember { mutableStateOf(null) }
    val coroutineScope = rememberCoroutineScope()

    // A null value and an unlisted value both give -1, so the wheel starts on the first entry, or
    // null when the list is empty; a listed value is used unchanged.
    val selectedItem = if (possibleTimeDisplayValues.indexOf(selectedValue) == -1) {
        possibleTimeDisplayValues.firstOrNull()
    } else {
        selectedValue ?: possibleTimeDisplayValues.firstOrNull()
    }

    WheelPicker(
        modifier = modifier,
        items = possibleTimeDisplayValues,
        selectedItem = selectedItem,
    ) { index, _ ->
        job?.cancel()
        // Each change cancels the previous job before launching a new one, so only a selection
        // held for 250 ms reaches onTimeChanged; flicking past three rows within that time reports
        // just the last one.
        job = coroutineScope.launch {
            // debounce rapid selection changes
            delay(250)
            onTimeChanged(index)
        }
    }
}

@Composable
fun <T> WheelPicker(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    itemHeight: Dp = 45.dp,
    visibleItemCount: Int = 5,
    items: List<T>,
    selectedItem: T,
    textStyle: TextStyle = MaterialTheme.appTypography.body,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    highlightColor: Color = MaterialTheme.colorScheme.surface,
    highlightShape: Shape = MaterialTheme.shapes.small,
    onItemSelected: (Int, T) -> Unit = { _, _ -> },
) {
    val halfItemHeight = LocalDensity.current.run { itemHeight.toPx() } / 2f
    val listState = rememberLazyListState()
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Blank rows are added at each end; 5 visible rows gives 2, so [A, B, C] becomes [null, null,
    // A, B, C, null, null], and the first and last real items can reach the middle row.
    val verticalSpace = visibleItemCount / 2
    val interactedItems: MutableList<T?> = items.toMutableList()
    interactedItems.addAll(List(verticalSpace) { null })
    interactedItems.addAll(0, List(verticalSpace) { null })
    // The list is rebuilt on every recomposition but keys compare by equals, so the effect
    // restarts only when the padded contents change.
    LaunchedEffect(key1 = interactedItems) {
        // The padded index minus the padding is the top row that centres the item: B at 3 minus 2
        // gives 1, which shows rows 1 to 5 with B in the middle; the layout callback later
        // replaces this value with the centred padded index.
        selectedIndex = interactedItems.indexOf(selectedItem).minus(verticalSpace).coerceAtLeast(0)
        listState.animateScrollToItem(selectedIndex)
    }
    val flingBehaviour = rememberSnapFlingBehavior(lazyListState = listState)
    LazyColumn(
        modifier = modifier.height(itemHeight * visibleItemCount),
        state = listState,
        flingBehavior = flingBehaviour,
        userScrollEnabled = enabled,
    ) {
        items(interactedItems.size) { index ->
            val item = interactedItems[index]
            val selected = selectedIndex == index
            Box(
                modifier = Modifier
                    .height(itemHeight)
                    .fillMaxWidth()
                    .thenIf(selected) {
                        background(
                            highlightColor.copy(alpha = if (enabled) 1f else .4f),
                            highlightShape,
                        )
                    }
                    .onGloballyPositioned {
                        // From the wheel's own top, as the mark is: in a sheet or below a header the
                        // root's y picked another row than the one shown, or the padding's -1.
                        val centre = it.positionInParent().y - halfItemHeight
                        // This matches a row whose top lies strictly between count × half and
                        // count × half + one row; with 45dp and 5 rows that is 112.5 to 157.5, so
                        // the fourth visible row, at 135, matches.
                        val center = visibleItemCount * halfItemHeight
                        val range = centre > center.minus(halfItemHeight) && centre < center.plus(
                            halfItemHeight,
                        )
                        if (range) {
                            // One row above the matched row is the middle one; the guard keeps
                            // repeated layout passes from reporting the same row again.
                            if (selectedIndex != index.minus(1)) {
                                val newIndex = index.minus(1)
                                // A padding row moves the highlight without calling
                                // onItemSelected; for real rows the padding is subtracted so
                                // callers get a position in items.
                                interactedItems[newIndex]?.also { onItemSelected(newIndex.minus(verticalSpace), it) }
                                selectedIndex = newIndex
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    item?.toString() ?: "",
                    color = textColor.copy(
                        alpha = if (enabled) maxOf(
                            0f,
                            4.minus(abs(selectedIndex.minus(index))) * .2f,
                        ) else .4f,
                    ),
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
    }
}
