/*
 * Compose loading indicators built on LoadingSpinner. One sits in a pull-to-refresh box as a white
 * circular badge that moves with the pull gesture. The other fills its container and places a
 * spinner, with an optional caption, at a chosen alignment. Both carry the LOADING_INDICATOR test
 * tag, so tests can find either one.
 */
package app.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingSpinner

@Composable
@ExperimentalMaterialApi
fun BoxScope.BrandPullToRefreshLoadingIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
) {
    // Shown while the user is pulling (progress above zero) or while a refresh is running. When
    // neither holds, nothing is composed.
    if (state.progress > 0f || refreshing) {
        Surface(
            modifier =
            Modifier
                .size(40.dp)
                .align(Alignment.TopCenter)
                .pullRefreshIndicatorTransform(state)
                .testTag("LOADING_INDICATOR"),
            shape = CircleShape,
            color = Color.White,
            elevation = 20.dp,
        ) {
            // Playing follows refreshing, so during a pull alone the spinner is given playing =
            // false.
            LoadingSpinner(
                playing = refreshing,
                size = 40.dp,
            )
        }
    }
}
@Composable
@Suppress("ModifierMissing")
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    text: String? = null,
    size: Dp = 80.dp,
    alpha: Float = 1f,
    alignment: Alignment = Alignment.Center,
) {
    // The outer box fills all available space. The column inside it is placed by the alignment
    // parameter, not by contentAlignment.
    Box(
        modifier =
        modifier
            .fillMaxSize()
            .testTag("LOADING_INDICATOR"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(alignment),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The alpha parameter dims only the spinner, not the caption.
            LoadingSpinner(
                modifier = Modifier.alpha(alpha),
                size = size,
            )
            // Without text, the column holds just the spinner.
            text?.let {
                Text(
                    text = it,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                        ),
                    style =
                    MaterialTheme.typography
                        .h6,
                )
            }
        }
    }
}
