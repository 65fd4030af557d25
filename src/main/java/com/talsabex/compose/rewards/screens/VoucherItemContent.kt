/*
 * Lazy list item that shows a voucher button with rounded corners and top spacing. Clicks are
 * wired to a VoucherButtonClick built from the captured navController.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.talsabex.compose.rewards.components.VoucherButtonView

internal class VoucherItemContent(
    private val navController:NavHostController
):@Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The click handler is passed positionally as the second argument of VoucherButtonView.
        VoucherButtonView(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 0.dp)
                .clip(RoundedCornerShape(10.dp)),
            VoucherButtonClick(navController)
        )
    }
}
