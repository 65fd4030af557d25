/*
 * Supplies shared composable lambdas for the location required alert: a button label read from
 * string resources and a sample call of LocationRequiredAlertView. Each is wrapped once at object
 * load by composableLambdaInstance, with a fixed key and tracking off. Each is then cast to the
 * function type that takes a Composer and an Int. Unlike the curbside labels, this label is
 * resolved during composition.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import java.util.Locale

/**
 * stringResource reads the current resources. The uppercase call, however, uses the JVM default
 * locale, which may differ from the locale the resources were chosen for.
 */
object `ComposableSingletons$LocationRequiredAlertViewKt` {

    // Label of the enable-location button, upper-cased in the default locale.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-76483853, false, @Composable { _: RowScope ->
            Text(text = stringResource(R.string.enable_location_services).uppercase(Locale.getDefault()), color = Color.White,
                    style = MaterialTheme.typography.button)
        }) as Function3<RowScope, Composer, Int, Unit>

    // The strict alert with no-op actions.
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-222462920, false, @Composable {
            // The arguments are the STRICT style, two empty lambdas and a trailing empty lambda,
            // so all three callbacks do nothing.
            LocationRequiredAlertView(LocationRequiredAlertStyle.STRICT, {
            }, {
            }) {
            }
        }) as Function2<Composer, Int, Unit>
}
