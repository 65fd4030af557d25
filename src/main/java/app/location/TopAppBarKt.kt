/*
 * Draws the top bar from the navigation back stack and a shared ToolbarViewModel, whose LiveData
 * fields let each screen set a title, a title style, a background color, a scroll-driven
 * background alpha and a trailing action composable. When the destination changes, the bar clears
 * those per-screen fields and decides whether it is at the root. At the root the back button is
 * invisible and the background alpha follows scrollProgress. The center slot shows the title text
 * when one is set and a logo image otherwise, and the action slot collapses when no action is
 * given.
 */
package app.location

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.navigation.NavController
import app.menu.ToolbarViewModel
import app.theme.appTypography
import app.theme.topAppBarContent
import com.talsabex.util.extensions.findAppCompatActivity

@Composable
fun TopAppBar(
    navController: NavController,
    viewModel: ToolbarViewModel
) {
    val currentEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val previousEntry = navController.previousBackStackEntry
    // subtitleState carries a second NavController, and its back stack is collected so that
    // navigation inside it also restarts the effect below.
    val nestedNavController by viewModel.subtitleState.observeAsState()
    val nestedEntry = nestedNavController?.currentBackStackEntryFlow?.collectAsState(initial = null)
    val action by viewModel.layoutCallback.observeAsState()
    val backgroundColorOverride by viewModel.backgroundColor.observeAsState()
    val backgroundAlpha by viewModel.scrollProgress.observeAsState(0f)
    // Picks its animation from the target: when the alpha drops to 0 it fades over 500 ms, and any
    // other value, such as 0.4 during a scroll, is applied at once with snap.
    val animated by animateFloatAsState(
        backgroundAlpha ?: 1.0F,
        if (backgroundAlpha == 0F) tween(500) else snap(),
        label = ""
    )
    val surfaceColor = MaterialTheme.colors.surface
    val contentColor = backgroundColorOverride ?: surfaceColor
    val title by viewModel.titleText.observeAsState()
    val titleStyle by viewModel.titleTextStyle.observeAsState()
    val context = LocalContext.current
    val activity = context.findAppCompatActivity()

    // Reset the per-screen bar state whenever the destination changes; the bar is "root" when there is nothing to go back to.
    val hide = remember(currentEntry) {
        // The remember block runs during composition only when currentEntry changes, so these
        // resets happen once per destination rather than on every recomposition.
        viewModel.layoutCallback.value = null
        // A root screen starts with a transparent background (0) and any deeper screen starts
        // fully opaque (1).
        viewModel.scrollProgress.value = if (previousEntry == null) 0f else 1f
        viewModel.backgroundColor.value = null
        navController.previousBackStackEntry == null
    }
    // Runs after composition whenever the outer or nested entry changes, so an action set earlier
    // in that same pass is cleared again.
    LaunchedEffect(currentEntry, nestedEntry, nestedEntry?.value) {
        viewModel.layoutCallback.value = null
    }
    androidx.compose.material.TopAppBar(
        windowInsets = AppBarDefaults.topAppBarWindowInsets,
        backgroundColor = if (hide) contentColor.copy(alpha = animated) else contentColor,
        contentColor = MaterialTheme.colors.topAppBarContent,
        elevation = 0.dp,
        contentPadding = PaddingValues(start = 4.dp)
    ) {
        // Forces full content alpha so the icon and title are not drawn with the default dimmed
        // alpha.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (backRef, centerRef, actionRef) = createRefs()

                IconButton(
                    onClick = { activity?.onSupportNavigateUp(); },
                    modifier = Modifier.constrainAs(backRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Invisible keeps the button's space, so the title starts at the same
                        // position on root and deeper screens.
                        visibility = if (!hide) Visibility.Visible else Visibility.Invisible
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_navigation),
                        contentDescription = null
                    )
                }

                // Only null switches to the logo; an empty title still renders as text.
                if (title != null) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.constrainAs(centerRef) {
                            start.linkTo(backRef.end, margin = 5.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // With fillToConstraints, the title takes the space between the back
                            // button and the action slot, with 5 dp margins, and long titles are
                            // cut to one ellipsized line.
                            end.linkTo(actionRef.start, 5.dp, 5.dp)
                            width = Dimension.fillToConstraints
                        },
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = titleStyle ?: MaterialTheme.appTypography.topAppBarTitle
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.nav_logo_full),
                        contentDescription = stringResource(R.string.asset_full_icon),
                        modifier = Modifier.constrainAs(centerRef) {
                            // The logo is centered across the whole bar, not between the side
                            // slots.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                            .size(110.dp)
                    )
                }

                Box(
                    modifier = Modifier.constrainAs(actionRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Gone collapses the slot, so the title can extend to the bar's end when
                        // there is no action.
                        visibility = if (action != null) Visibility.Visible else Visibility.Gone
                    },
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Whatever the action emits is drawn inside this Box, aligned to its end.
                    action?.invoke()
                }
            }
        }
    }
}
