/*
 * Draws the body of one transaction row: a padded, clipped TransactionItem whose responses go to a
 * TransactionResponseHandler. A divider follows every row except the last.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.talsabex.compose.rewards.components.TransactionItem
import com.pos.fragment.Transaction

internal class TransactionItemContent(
    private val shape:RoundedCornerShape,
    private val item: Transaction,
    private val index: Int,
    private val items: List<Transaction>,
    private val navController: NavHostController
):@Composable AnimatedVisibilityScope.() -> Unit{
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Clipping after the horizontal padding applies the row shape to the padded area, so the
        // rounded corners match the first and last rows.
        TransactionItem(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 16.dp)
                .clip(shape),
            item = item,
            itemResponse = TransactionResponseHandler(navController,item)
        )
        // For example, with 3 items, dividers follow index 0 and index 1 but not index 2, so no
        // line appears below the bottom rounded corner.
        if (index != items.size - 1){
                        Divider(color = MaterialTheme.colors.surface, startIndent = 0.dp)

        }
    }
}
