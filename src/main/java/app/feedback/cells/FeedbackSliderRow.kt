/*
 * Shows a centered slider from 0 to 10 that keeps its own position and passes each change up to
 * the caller as a whole number. The position lives in remembered local state, so the caller only
 * receives changes and cannot set or reset it.
 */
package app.feedback.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsabex.ui.components.SliderWithLabel
import kotlin.math.roundToInt

@Composable
fun FeedbackSliderRow(
    onValueChanged: (Int) -> Unit,
) {
    // Starts at 5, the midpoint; this starting value is never passed to onValueChanged, so the
    // caller hears only values the slider reports.
    val (sliderValue, setSliderValue) = remember { mutableStateOf(5f) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SliderWithLabel(
            modifier = Modifier
                .padding(vertical = 60.dp)
                .height(50.dp),
            value = sliderValue,
            valueRange = 0f..10f,
            onValueChange = remember(setSliderValue, onValueChanged) {
                { value: Float ->
                    // Snap the slider to whole numbers
                    setSliderValue(value.roundToInt().toFloat())
                    // Both calls round the same raw value, so the shown position and the reported
                    // Int always match; for example 6.4 gives 6 and 6.5 gives 7.
                    onValueChanged(value.roundToInt())
                }
            }
        )
    }
}
