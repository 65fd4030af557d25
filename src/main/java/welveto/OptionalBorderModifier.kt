/*
 * Fills a modifier's background with the brush held in a Compose state, reading the state each
 * time the function is invoked.
 */
package welveto

import androidx.compose.foundation.background
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class OptionalBorderModifier(private val brushState: State<Brush?>) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return applyBorder(modifier)
    }

    private fun applyBorder(modifier: Modifier): Modifier {
        // The state must hold a brush here, because a null value throws.
        return modifier.background((getBrushFromState(brushState))!!)
    }
}

/** The brush the state holds now. */
private fun getBrushFromState(brushState: State<Brush?>): Brush? = brushState.value
