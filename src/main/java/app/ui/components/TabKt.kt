/*
 * Compose tab widgets: a single tab draws its title above an underline, and the underline's length
 * is taken from the measured title size. A tab row crossfades between a fixed strip of placeholder
 * tabs while loading and a scrolling row whose items come from the caller. The row scrolls the
 * selected tab into view whenever the selected index changes. The shorter overloads forward to the
 * full tab with default padding and no indicator.
 */
package app.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.max
import theme.appTypography
import utils.rememberItemVisibilityPercent

/** A tab by its title and state alone, as the nutrition screen's tab row places them. */
@Composable
fun Tab(title: String, selected: Boolean, onClick: () -> Unit) =
    Tab(modifier = Modifier, title = title, selected = selected, onClick = onClick)

/**
 * The selected flag only switches the title style and the underline colour; clicks are handled by
 * selectable with no visual indication.
 */
@Composable
fun Tab(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    indicator: TabIndicator? = null,
    topPadding: Dp = 16.dp,
    onClick: () -> Unit
) {
    // Holds the text layout size in pixels, and stays null until the first layout.
    var width by remember { mutableStateOf<IntSize?>(null) }
    val localDensity = LocalDensity.current
    // Indicator length follows the larger side of the laid-out title
    val maxWidth = remember(width) {
        with(localDensity) {
            // For example, a 120x40 px title at density 2 gives 60.dp.
            width?.let { max(it.width, it.height).toDp() }
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier is applied after the built-in padding, selectable and intrinsic width,
    // so it cannot replace them.
    Column(
        Modifier
            .padding(top = topPadding)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
            .width(IntrinsicSize.Min)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The start, end and bottom padding lies outside the measured size, so the underline
        // matches the text itself and not its padded box.
        Text(
            title,
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            style = if (selected) MaterialTheme.appTypography.tabSelected
            else MaterialTheme.appTypography.tabUnselected,
            onTextLayout = {
                width = it.size
            }

        )
        // Before the first layout the underline falls back to 50.dp; an unselected tab keeps a
        // transparent 3.dp bar so both states have the same height.
        Box(Modifier.width(maxWidth ?: 50.dp).height(3.dp).background(
            if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
            shape = RoundedCornerShape(50)
        ))
    }

}

/**
 * The list state is created outside the Crossfade, so the scroll position survives switching
 * between loading and loaded.
 */
@Composable
fun TabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabs: State<Boolean> = mutableStateOf(false),
    tabsRow: Arrangement.Horizontal = Arrangement.Start,
    surfaceContent: (LazyListScope.() -> Unit)?,
){
    val listState = rememberLazyListState()
    // Only the value at the moment the effect starts is checked, because the effect restarts on
    // selectedIndex alone.
    val visiblePercent by rememberItemVisibilityPercent(listState, selectedIndex)
    // Bring the selected tab into view unless it is already fully visible
    LaunchedEffect(selectedIndex) {
        if (visiblePercent < 100f) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
    // A true value from tabs selects the placeholder branch; false shows the real row.
    Crossfade(targetState = tabs.value, modifier = modifier, label = "") { loading ->
        if (loading) {
            // Placeholder tabs shown while loading
            Row(Modifier.padding(top = 12.dp)) {
                // The placeholder count is fixed at 20, whatever the number of real tabs.
                repeat(20) {
                    Column(
                        Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.size(30.dp).background(shimmerBrush(), RoundedCornerShape(2.dp)))
                        Box(modifier = Modifier.padding(top = 8.dp).size(50.dp, 10.dp).background(shimmerBrush(), RoundedCornerShape(2.dp)))
                    }
                }

            }
        } else {
            // Bottom alignment lines up the underlines of tabs that differ in height.
            LazyRow(
                modifier = Modifier.fillMaxWidth().background(Color.White),
                state = listState,
                horizontalArrangement = tabsRow,
                verticalAlignment = Alignment.Bottom
            ) {
                // When surfaceContent is null the row is left empty.
                surfaceContent?.invoke(this)
            }
        }
    }

}

/** A tab titled with this text. */
@Composable
@JvmName("textTab")
fun String.Tab(selected: Boolean, onClick: () -> Unit) = Tab(title = this, selected = selected, onClick = onClick)
