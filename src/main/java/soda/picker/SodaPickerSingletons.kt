/*
 * Holds one shared composable item lambda for lazy lists that draws an empty 100 dp spacer, so
 * each caller reuses the same instance.
 */
package soda.picker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SodaPickerSingletons {
    val pickerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
