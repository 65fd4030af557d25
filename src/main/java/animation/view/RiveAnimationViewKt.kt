/*
 * Wraps a Rive StateMachineView in Compose through AndroidView. Each composable creates the view
 * once with remember and loads the given raw resource into it. The extension functions below drive
 * the view by writing a boolean or number input on the first entry of states. The composables call
 * them when their keyed value changes or on click. Passing keepRunning = false calls stop() before
 * the write.
 */
package animation.view

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.sourcelabel.clickableNoFeedBack
import kotlinx.coroutines.launch

@Composable
fun RiveAnimationBooleanView(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Dp = 24.dp,
    @RawRes resId: Int,
    onSelected: () -> Unit,
) {
    val context = LocalContext.current
    // Because remember has no key, a later change of resId does not reload the resource; only the
    // value from the first composition is used.
    val view = remember {
        StateMachineView(context).apply {
            setRiveResource(resId)
            // The initial write uses keepRunning false, so stop() runs first; the LaunchedEffect
            // also runs on first composition and writes checked again without stopping.
            setFirstBooleanInput(checked, false)
        }
    }
    LaunchedEffect(key1 = checked, block = {
        view.setFirstBooleanInput(checked)
    })
    AndroidView(
        factory = { view },
        modifier = modifier.size(size).clickableNoFeedBack(onClick = onSelected)
    )
}

@Composable
fun RiveAnimationNumberView(
    modifier: Modifier = Modifier,
    value: Float,
    @RawRes resId: Int,
    listener: RiveListenerAdapter? = null
) {
    val context = LocalContext.current
    val view = remember {
        StateMachineView(context).apply {
            setRiveResource(resId)
        }
    }
    // This sits outside remember, so registerListener is called again on every recomposition.
    listener?.let { view.registerListener(it) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(key1 = value) {
        view.setFirstNumberInput(value)
    }
    AndroidView(
        factory = { view },
        modifier = modifier.clickableNoFeedBack(onClick = {
            // Reset the input to zero, then apply the value again to replay the animation
            scope.launch {
                view.setFirstNumberInput(0f, false)
                view.setFirstNumberInput(value)
            }
        })
    )
}

@Composable
fun RiveAnimationView(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    @RawRes resId: Int,
) {
    val context = LocalContext.current
    val view = remember {
        StateMachineView(context).apply {
            setRiveResource(resId)
        }
    }
    AndroidView(
        factory = { view },
        modifier = Modifier.size(size).then(modifier)
    )
}

fun StateMachineView.setBooleanInput(inputName: String, value: Boolean, keepRunning: Boolean = true) {
    if (!keepRunning) stop()
    // If states is null or empty, nothing is written; the first state machine's own name is passed
    // along with the input name.
    states?.firstOrNull()?.apply {
        setBooleanState(name, inputName, value)
    }
}

fun StateMachineView.setFirstBooleanInput(value: Boolean, keepRunning: Boolean = true) {
    if (!keepRunning) stop()
    states?.firstOrNull()?.apply {
        // inputNames.first() throws NoSuchElementException when the first state machine has no
        // inputs, as in setFirstNumberInput.
        setBooleanState(name, inputNames.first(), value)
    }
}

fun StateMachineView.setFirstNumberInput(value: Float, keepRunning: Boolean = true) {
    if (!keepRunning) stop()
    states?.firstOrNull()?.apply {
        setNumberState(name, inputNames.first(), value)
    }
}

fun StateMachineView.setNumberInput(inputName: String, value: Float, keepRunning: Boolean = true) {
    if (!keepRunning) stop()
    states?.firstOrNull()?.apply {
        setNumberState(name, inputName, value)
    }
}
