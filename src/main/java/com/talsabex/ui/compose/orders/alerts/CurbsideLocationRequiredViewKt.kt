/*
 * Holds three composable lambdas as shared single instances, built once when the object loads: two
 * button labels and a block that renders CurbsideLocationRequiredView. The labels read string
 * resources and uppercase them with the device's default locale, so the shown text follows the
 * current language and locale casing rules. The first label is white and the second uses
 * andrewGray, both in the theme's button style.
 */
package com.talsabex.ui.compose.orders.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.talsabex.ui.compose.theme.andrewGray
import java.util.Locale

/**
 * The two RowScope labels are cast to Function3 and the preview to Function2, since Compose passes
 * a Composer and an Int of change flags after each lambda's own parameters. These arities must
 * match the lambdas' parameters.
 */
object `ComposableSingletons$CurbsideLocationRequiredViewKt` {
    // Content of the "allow location services" button
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -985532787,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                        text = stringResource(R.string.allow_location_services).uppercase(Locale.getDefault()),
                        color = Color.White,
                        style = MaterialTheme.typography.button,
                    )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    // Content of the "order another way" text button
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -985532254,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                        text = stringResource(R.string.order_another_way).uppercase(Locale.getDefault()),
                        color = Color.andrewGray,
                        style = MaterialTheme.typography.button,
                    )
        },
    ) as Function3<RowScope, Composer, Int, Unit>

    // Preview content with no-op callbacks
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -985531808,
        tracked = false,
        block = @Composable {
            // The first empty lambda fills the view's first parameter and the trailing one fills
            // its last function parameter, so neither callback does anything.
            CurbsideLocationRequiredView({  }) {  }
        },
    ) as Function2<Composer, Int, Unit>
}
