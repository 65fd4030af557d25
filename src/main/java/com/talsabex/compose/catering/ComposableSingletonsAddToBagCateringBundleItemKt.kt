/*
 * Keeps three composable lambdas as single shared instances: a minus icon and a plus icon, each
 * drawn inside a thin circle, and one call of AddToBagCateringBundleItem with fixed sample values.
 * Each lambda is built once, when the object is first accessed, by composableLambdaInstance with
 * its own integer key. Each is then cast to Function2<Composer, Int, Unit>, the form in which
 * Compose calls a composable with its composer and change flags.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.pos.type.Currency

/**
 * The casts below convert the result of composableLambdaInstance to a function type that cannot be
 * checked at run time, so the warning is silenced.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddToBagCateringBundleItemKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1212531993, false, @Composable {
        // Order matters: the border sits on the outer edge, the 8dp padding goes inside it, and
        // the icon gets 12dp, so the circle is 8 + 12 + 8 = 28dp across.
        val modifier =
            Modifier
                .border(width = 1.dp, color = MaterialTheme.colors.surface, shape = CircleShape)
                .padding(8.dp)
                .size(12.dp)
        // The null content description marks the icon as decorative for accessibility services.
        Icon(
            painterResource(R.drawable.ic_minus_rounded),
            null,
            modifier = modifier,
        )
    }) as Function2<Composer, Int, Unit>
    /**
     * Same circle and sizes as lambda_1, but with the plus drawable.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1967080862, false, @Composable {
        val modifier =
            Modifier
                .border(width = 1.dp, color = MaterialTheme.colors.surface, shape = CircleShape)
                .padding(8.dp)
                .size(12.dp)
        Icon(
            painterResource(R.drawable.ic_plus_rounded),
            null,
            modifier = modifier,
        )
    }) as Function2<Composer, Int, Unit>
    /**
     * The click handler is empty, so tapping the check does nothing here.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-660172816, false, @Composable {
        AddToBagCateringBundleItem(
            bundlePrice = 50,
            consumers = "Mini",
            quantity = 600,
            currency = Currency.USD,
            onClickCheck = { },
        )
    }) as Function2<Composer, Int, Unit>
}
