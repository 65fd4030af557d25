/*
 * Draws the expand-more icon for a drop-down and turns it to 180° when expanded and back to 0°
 * when collapsed. A LaunchedEffect restarts the animation of a remembered Animatable on each
 * change of expanded.
 */
package com.talsabex.compose.components.forms

import androidx.compose.animation.core.Animatable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsabex.R

@Composable
fun DropDownIcon(expanded: Boolean = false) {
    val targetRotation = if (expanded) {
        180f
    } else {
        0f
    }
    val rotation = remember { mutableStateOf(0f) }

    // Created once at 0f, so a first composition with expanded true animates up from 0° rather
    // than appearing already turned.
    val animatableRotation = remember { Animatable(rotation.value) }

    // Keying on expanded cancels a running animation when the flag flips and starts the new one
    // from the current angle.
    LaunchedEffect(expanded) {
        // Expanding always turns to 180°, also when it interrupts a collapse part way.
        if (expanded) {
            // rotate to 180f
            animatableRotation.animateTo(
                targetValue = targetRotation,
                block = {
                    rotation.value = value
                }
            )
        } else {
            // invert of expanded.
            // rotate back to 0f
            animatableRotation.animateTo(
                targetValue = targetRotation,
                block = {
                    rotation.value = value
                }
            )
        }
    }
    // Reading animatableRotation.value here recomposes on each frame of the animation.
    val modifier = Modifier.rotate(animatableRotation.value)

    Icon(
        painter = painterResource(id = R.drawable.ic_expand_more_black_24dp),
        contentDescription = stringResource(id = R.string.expand_drop_down),
        modifier = modifier
    )
}
