/*
 * Keeps one composable lambda that takes a LazyItemScope, so it fits as the content of a lazy list
 * item, and draws the catering order footer text. It is built once, when the object is first used,
 * and cast to Function3<LazyItemScope, Composer, Int, Unit>, so the same instance is reused
 * wherever that item body is needed.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.Gray70

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CateringProductScreenKt` {
    /**
     * The item scope is ignored. The explicit color and fontSize take precedence over the ones in
     * body2, which supplies the rest of the text style. The 16dp padding applies on every side.
     */
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1342427548, false, @Composable { _: LazyItemScope ->
        Text(
            text = stringResource(id = R.string.catering_order_footer),
            modifier = Modifier.padding(16.dp),
            color = Color.Gray70,
            fontSize = 13.sp,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Start,
        )
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
