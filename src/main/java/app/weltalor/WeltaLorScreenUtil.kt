/*
 * Shows Compose content as a full-screen overlay on top of an activity's container view. The
 * public extension hands off to a helper that swaps out any earlier overlay, builds a ComposeView,
 * and passes the caller's content a close callback. Calling close fades the overlay out, and the
 * view detaches itself once the fade ends. The view is found again by its tag, so at most one
 * overlay made here stays in the container at a time.
 */
package app.weltalor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import app.providers.ProvideViewModels
import app.sourcelabel.statusBarPadding
import app.sourcelabel.thenIf
import com.talsabex.R
import com.talsabex.util.extensions.applyBottomInsetPadding
import theme.ColorAdapter
import theme.Typography

/**
 * Returns as soon as the view is added; the sheet closes later only through the close lambda given
 * to content.
 */
fun Activity.showFullScreenSheet(
    typography: androidx.compose.material.Typography = Typography.defaultTypography(),
    fillHeight: Boolean = false,
    content: @Composable (close: () -> Unit) -> Unit,
) {
    addContentToView(
        activity = this,
        typography = typography,
        fillHeight = fillHeight,
        content = content,
    )
}

private fun addContentToView(
    activity: Activity,
    typography: androidx.compose.material.Typography,
    fillHeight: Boolean,
    content: @Composable (close: () -> Unit) -> Unit,
) {
    val rootView = activity.findViewById<ViewGroup>(R.id.container)
    // Drop a sheet that is still attached under the tag id
    rootView.findViewWithTag<View>(R.id.tagFullScreenSheet)?.let {
        rootView.removeView(it)
    }
    ComposeView(rootView.context).also { composeView ->
        composeView.id = R.id.tagFullScreenSheet
        // The tag is the lookup key used above, and it keeps working after the id is replaced
        // below.
        composeView.tag = R.id.tagFullScreenSheet
        composeView.elevation = 52f
        // A clickable overlay takes the touches itself, so they don't reach the views under it.
        composeView.isClickable = true
        composeView.setBackgroundColor(activity.getColor(android.R.color.transparent))

        composeView.setContent {
            // Starts false, so alpha is 1 from the first frame with no fade-in. The close lambda
            // sets it to true, which sends alpha toward 0.
            var shouldShowSheet by remember { mutableStateOf(false) }

            // Fades out on close and detaches the view once fully transparent
            val alpha = animateFloatAsState(
                targetValue = if (shouldShowSheet) 0f else 1f,
                label = "",
                finishedListener = {
                    if (it == 0f) rootView.removeView(composeView)
                },
            )

            FullScreenSheetUIWrapper(
                modifier =
                    Modifier
                        .alpha(alpha.value)
                        .thenIf(fillHeight) {
                            statusBarPadding()
                        },
                typography = typography,
                content = {
                    ProvideViewModels {
                        // Calling close more than once sets the same value again and starts no
                        // second fade.
                        content { shouldShowSheet = true }
                    }
                },
            )
        }
        rootView.addView(composeView)
        // Runs after addView, so the shared tag id stays only as the tag.
        composeView.id = View.generateViewId()
        composeView.applyBottomInsetPadding()
    }
}

/**
 * Fills the whole parent and pins the content to the bottom center. The fill comes before the
 * caller's modifier, so the alpha and padding apply to the full-size box.
 */
@Composable
private fun FullScreenSheetUIWrapper(
    modifier: Modifier = Modifier,
    typography: androidx.compose.material.Typography = Typography.wrapperTypography(),
    content: @Composable () -> Unit,
) {
    ColorAdapter.AppTheme(typography = typography) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            contentAlignment = Alignment.BottomCenter,
            content = { content() },
        )
    }
}
