/*
 * Exposes roll and pitch derived from the device sensors to Compose as observable state. When the
 * effect enters composition, it creates a listener and collects the listener's channel into a
 * remembered state. On disposal, it unregisters the listener and cancels the collection.
 */
package ui.gyroscope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
fun rememberGyroscopeController(): MutableState<GyroscopeSensorListener.SensorData?> {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val gyroState = remember { mutableStateOf<GyroscopeSensorListener.SensorData?>(null) }

    // Keyed on Unit, so one listener lives for as long as this call stays in composition.
    DisposableEffect(Unit) {
        val listener = GyroscopeSensorListener(context)
        val job = scope.launch {
            listener.flow.receiveAsFlow().collect { sensorData -> gyroState.value = sensorData }
        }
        onDispose {
            listener.unregister()
            job.cancel()
        }
    }

    return gyroState
}
