/*
 * Shows a notice with the minutes remaining while the store repository reports it is opening soon.
 * LateOrderNoticeView keeps the minute count in remembered Compose state and refreshes it from
 * StoreRepository in a loop. When the store is not opening soon and the count has reached zero, it
 * calls onExpired instead. LateOrderNoticeWrapperView places that notice above its content in a
 * fixed-height box, and forwards the expiry callback to its own onClick.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.data.StoreRepository
import app.sourcelabel.forceFullWidth
import kotlinx.coroutines.delay
import theme.PinkSugar
import theme.appTypography

private fun getCount(countState: MutableState<Int?>): Int? {
    return countState.value
}

private fun setCount(countState: MutableState<Int?>, value: Int?) {
    countState.value = value
}

@Composable
fun LateOrderNoticeView(
    modifier: Modifier = Modifier,
    initialCount: Int? = null,
    showPadding: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onExpired: () -> Unit = {}
) {
    // Initial value comes from initialCount when given, otherwise from the repository. Because
    // remember has no keys, a later change to initialCount is ignored while this view stays in
    // composition.
    val countState = remember {
        mutableStateOf<Int?>(initialCount ?: StoreRepository.getMinutesRemaining())
    }

    // Refresh the remaining minutes every 10 seconds.
    LaunchedEffect(Unit) {
        // The loop is cancelled when this view leaves composition. The first refresh happens only
        // after the first 10-second wait. Writing an equal value does not trigger recomposition.
        while (true) {
            delay(10_000)
            setCount(countState, StoreRepository.getMinutesRemaining())
        }
    }

    val count = getCount(countState)

    // A null count renders nothing and never fires onExpired.
    if (count != null) {
        if (StoreRepository.isOpeningSoon()) {
            // With showPadding false, as the wrapper passes it, the row has no pink background and
            // zero inner padding.
            val backgroundColor = if (showPadding) Color.PinkSugar else Color.Transparent

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(backgroundColor, RoundedCornerShape(6.dp))
                    .padding(if (showPadding) 10.dp else 0.dp),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar_time),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )

                // Both texts format the same count. This one ends in " - " so that the minutes
                // value in the next Text reads as a continuation of it.
                Text(
                    text = "${stringResource(id = R.string.current_status_open_by, count)} - ",
                    modifier = Modifier.padding(start = 5.dp),
                    style = MaterialTheme.appTypography.statusLabel
                )

                Text(
                    text = stringResource(id = R.string.down_counter_minutes, count),
                    style = MaterialTheme.appTypography.statusValue.copy(fontSize = 15.sp)
                )
            }
        } else if (count <= 0) {
            // This runs once when the count reaches zero or below while the store is not opening
            // soon, and not again on recomposition while that stays true.
            LaunchedEffect(Unit) {
                onExpired()
            }
        }
    }
}

@Composable
fun LateOrderNoticeWrapperView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // When the store is not opening soon, the content is shown alone with no box, divider or
    // notice.
    if (StoreRepository.isOpeningSoon()) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(140.dp)
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider(modifier = Modifier.forceFullWidth())

                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LateOrderNoticeView(
                        modifier = Modifier.padding(top = 10.dp),
                        showPadding = false,
                        horizontalArrangement = Arrangement.Center,
                        onExpired = { onClick() }
                    )

                    content()
                }
            }
        }
    } else {
        content()
    }
}
