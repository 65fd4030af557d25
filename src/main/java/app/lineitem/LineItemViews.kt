package app.lineitem

import J1.j_2
import L1.h_2
import R0.c_2
import theme.f_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import i0.b_2
import x0.s0_2
import x0.v1_2

object LineItemViews {

    /**
     * Passing any modifier replaces this default entirely, so callers also drop its background,
     * shape and outer 15 padding.
     */
    @Composable
    fun SimpleLineItemView(
        modifier: Modifier = Modifier
            .background(
                color = s0_2.a().m(),
                shape = s0_2.b().e()
            )
            .padding(h_2(15f)),
        title: String,
        subtitle: String
    ) {
        // This padding adds to whatever the modifier already has: with the default, text sits 15 +
        // 15 = 30 in horizontally and 15 + 10 = 25 vertically.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = h_2(15f), vertical = h_2(10f)),
            horizontalArrangement = b_2.a.n(h_2(5f)),
            verticalAlignment = c_2.a.g()
        ) {
            v1_2.b(
                text = title,
                color = s0_2.a().i(),
                textAlign = j_2.b.a(),
                style = f_2.a(s0_2).i()
            )

            v1_2.b(
                text = subtitle,
                color = s0_2.a().i(),
                textAlign = j_2.b.a(),
                style = f_2.a(s0_2).b()
            )
        }
    }
}
