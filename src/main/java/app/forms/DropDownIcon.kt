package app.forms

import androidx.compose.animation.core.Animatable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R

/**
 * An icon composable that rotates to indicate the expanded state of a dropdown menu.
 *
 * @param expanded Whether the dropdown is expanded
 */
@Composable
internal fun DropDownIcon(expanded: Boolean = false) {
    var rotationAngle by remember { mutableStateOf(0f) }
    val rotation = remember { Animatable(rotationAngle) }

    // Keyed on expanded, so each change cancels any running animation and starts the opposite one.
    LaunchedEffect(expanded) {
        if (expanded) {
            // Expanding always turns to 180.
            // Collapsing always returns to 0.
            rotation.animateTo(180f) { rotationAngle = value }
        } else {
            rotation.animateTo(0f) { rotationAngle = value }
        }
    }

    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_drop_down_black),
        contentDescription = stringResource(id = R.string.a11y_expand_arrow),
        modifier = Modifier.rotate(rotation.value),
    )
}
