/*
 * Shows an "item removed" banner that can be swiped away in either direction or tapped to undo. A
 * completed swipe schedules onDismiss on the main thread 200 ms later, and a tap on the link calls
 * onUndoClick at once. Both callbacks belong to the caller; the composable keeps only the swipe
 * state.
 */
package app.orders.mybag

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R
import theme.appTypography
import theme.ButterscotchCream
import app.sourcelabel.clickableNoFeedBack

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun RemovedItemUndoView(onDismiss: () -> Unit, onUndoClick: () -> Unit) {

    // The confirm lambda is remembered with onDismiss as its key, so a new callback from the
    // caller replaces the old one.
    val dismissState = rememberDismissState(
        confirmStateChange = remember(onDismiss) {
            {
                // Only a completed swipe schedules the callback; a swipe released early settles
                // back to Default and triggers nothing.
                if (it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd) {
                    // Delay the dismiss callback by 200ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        onDismiss()
                    }, 200)
                }
                // Returning true accepts every state change, so the swipe is never vetoed.
                true
            }
        },
    )
    // The background slot is empty, so nothing is drawn behind the row while it slides.
    SwipeToDismiss(state = dismissState, directions = setOf(
        DismissDirection.EndToStart,
        DismissDirection.StartToEnd
    ),
        background = {
        },
        dismissContent = {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.ButterscotchCream, MaterialTheme.shapes.small), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_undo),
                    contentDescription = stringResource(id = R.string.item_removed),
                    modifier = Modifier.padding(horizontal = 10.dp))

                // Weight 1f gives this text all the leftover width, which pushes the undo link to
                // the end of the row.
                Text(text = stringResource(id = R.string.item_removed),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.appTypography.bodyText)

                // Padding comes before the click modifier, so the 10 dp gap is not tappable, while
                // the 48 dp minimum width widens the tap target.
                Box (modifier = Modifier
                    .padding(end = 10.dp)
                    .clickableNoFeedBack {
                        onUndoClick()
                    }
                    .defaultMinSize(minWidth = 48.dp),
                    contentAlignment = Alignment.Center){
                    Text(text = stringResource(id = R.string.recover_cake),
                        style = MaterialTheme.appTypography.linkText.copy(textDecoration = TextDecoration.Underline))
                }
            }
        }
    )
}
