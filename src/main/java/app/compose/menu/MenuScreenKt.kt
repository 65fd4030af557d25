/*
 * Holds two composable lambdas as top-level values so they can be passed as slots: a full-width
 * menu image and a loading indicator for animated-visibility content.
 */
package app.compose.menu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.location.LoadingIndicator
import androidx.compose.ui.layout.ContentScale

/**
 * A fixed 170 dp height with Crop fills the width and clips any overflow rather than letterboxing
 * the image.
 */
val menuIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.menu_placeholder),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(170.dp),
        contentScale = ContentScale.Crop
    )
}

val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingIndicator()
}
